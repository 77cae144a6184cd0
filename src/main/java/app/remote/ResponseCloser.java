package app.remote;

import g.h_2;
import g.k.b.l;
import g.k.c.f_2;
import g.k.c.g_2;
import h.b0;
import h.d0;

public final class ResponseCloser extends g_2 implements l<b0, h_2> {
    public static final ResponseCloser INSTANCE = new ResponseCloser();

    public ResponseCloser() {
        super(1);
    }

    @Override
    public Object c(Object obj) {
        b0 response = (b0) obj;
        if (response != null) {
            d0 responseBody = response.j;
            if (responseBody != null) {
                responseBody.close();
            }
            return h_2.a;
        }
        f_2.e("it");
        throw null;
    }
}
