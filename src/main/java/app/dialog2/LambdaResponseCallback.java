package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/** Hands a response to the function; a failed request is dropped, and the page is asked again on a later start. */
public final class LambdaResponseCallback implements Callback {
    public final Function1<Response, Unit> onResponse;

    public LambdaResponseCallback(Function1<Response, Unit> onResponse) {
        this.onResponse = onResponse;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        this.onResponse.invoke(response);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
    }
}
