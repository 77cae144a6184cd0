package app.remote;

import g.k.c.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseCloser extends Lambda<Unit> implements Function1<Response, Unit> {
    public static final ResponseCloser INSTANCE = new ResponseCloser();

    public ResponseCloser() {
        super(1);
    }

    @Override
    public Unit invoke(Response response) {
        if (response != null) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                responseBody.close();
            }
            return Unit.INSTANCE;
        }
        f_2.e("it");
        throw null;
    }
}
