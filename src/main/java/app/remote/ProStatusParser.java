package app.remote;

import g.k.c.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ProStatusParser extends Lambda<Unit> implements Function0<Unit> {
    public final Response $response;

    public ProStatusParser(Response response) {
        super(0);
        this.$response = response;
    }

    @Override
    public Unit invoke() {
        ResponseBody responseBody = this.$response.body();
        if (responseBody == null) {
            f_2.d();
            throw null;
        }
        String content = UpdateChecker.instance.readBody(responseBody);
        f_2.b(content, "res");
        int index = content.indexOf("REMOTEDROID_CONTENT=");
        if (index != -1) {
            String substring = content.substring(index + 20);
            f_2.b(substring, "(this as java.lang.String).substring(startIndex)");
            String substring2 = substring.substring(0, substring.indexOf("</p>"));
            f_2.b(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            AppConfig.debugEnabled = f_2.a(substring2, "true");
            ResponseBody responseBody2 = this.$response.body();
            if (responseBody2 != null) {
                responseBody2.close();
            }
        }
        return Unit.INSTANCE;
    }
}
