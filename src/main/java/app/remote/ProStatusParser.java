package app.remote;

import g.h_2;
import g.k.b.a;
import g.k.c.f_2;
import g.k.c.g_2;
import h.b0;
import h.d0;

public final class ProStatusParser extends g_2 implements a<h_2> {
    public final b0 $response;

    public ProStatusParser(b0 response) {
        super(0);
        this.$response = response;
    }

    @Override
    public Object invoke() {
        d0 responseBody = this.$response.j;
        if (responseBody == null) {
            f_2.d();
            throw null;
        }
        String content = responseBody.y();
        f_2.b(content, "res");
        int index = g.o.f_2.f(content, "REMOTEDROID_CONTENT=", 0, false, 6);
        if (index != -1) {
            String substring = content.substring(index + 20);
            f_2.b(substring, "(this as java.lang.String).substring(startIndex)");
            String substring2 = substring.substring(0, g.o.f_2.f(substring, "</p>", 0, false, 6));
            f_2.b(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            AppConfig.debugEnabled = f_2.a(substring2, "true");
            d0 responseBody2 = this.$response.j;
            if (responseBody2 != null) {
                responseBody2.close();
            }
        }
        return h_2.a;
    }
}
