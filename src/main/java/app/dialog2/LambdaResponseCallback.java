package app.dialog2;

import java.io.IOException;

import h.b0;
import h.e_2;
import h.f_2;

/** Hands a response to the function; a failed request is dropped, and the page is asked again on a later start. */
public final class LambdaResponseCallback implements f_2 {
    public final g.k.b.l onResponse;

    public LambdaResponseCallback(g.k.b.l onResponse) {
        this.onResponse = onResponse;
    }

    @Override
    public final void a(e_2 call, b0 response) {
        this.onResponse.c(response);
    }

    @Override
    public final void b(e_2 call, IOException e) {
    }
}
