package app.remote;

import h.b0;
import h.d0;

public final class ResponseParser extends g.k.c.g_2 implements g.k.b.a<g.h_2> {
    public final ViewTimestampUpdater views;
    public final b0 response;

    public ResponseParser(ViewTimestampUpdater viewTimestampUpdater, b0 response) {

        super(0);

        this.views = viewTimestampUpdater;

        this.response = response;
    }

    @Override
    public final g.h_2 invoke() {
        d0 body = this.response.j;
        if (body == null) {
            g.k.c.f_2.d();
            throw null;
        }
        String res = body.y();

        g.k.c.f_2.b(res, "res");

        int target = g.o.f_2.f(res, "REMOTEDROID_CONTENT=", 0, false, 6);
        

        if (target != -1) {
            g.k.c.k result = new g.k.c.k<>();
            // skip the 20 characters of the marker
            String textChunk = res.substring(target + 20);
            g.k.c.f_2.b(textChunk, "(this as java.lang.String).substring(startIndex)");
            result.d = textChunk;
            String parsed = textChunk.substring(0, g.o.f_2.f(textChunk, "</p>", 0, false, 6));
            g.k.c.f_2.b(parsed, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            result.d = parsed;

            String cleaned = g.o.f_2.n(parsed, "--", "\n", false, 4);
            result.d = cleaned;
            UpdateChecker updateChecker = UpdateChecker.instance;

            UpdateChecker.cachedValue = cleaned;

            if(!g.o.f_2.g(cleaned)) {
                AppConfig.mainHandler.post(new TextUpdateRunnable(this, result));
            }
            d0 body2 = this.response.j;
            if (body2 != null) {
                body2.close();
            }
        }
        return g.h_2.a;
    }
}
