package app.remote;

import g.h_2;
import g.k.b.l;
import g.k.c.f_2;
import g.k.c.g_2;
import h.b0;

public final class StaticCheckCallback extends g_2 implements l<b0, h_2> {
    public final long $timestamp;

    public StaticCheckCallback(long timestamp) {
        super(1);
        this.$timestamp = timestamp;
    }

    @Override
    public Object c(Object obj) {
        b0 response = (b0) obj;
        if (response != null) {
            UpdateChecker.staticCheckTime = this.$timestamp;
            AppConfig.INSTANCE.runInBackground(true, new ConfigParser(response));
            return h_2.a;
        }
        f_2.e("it");
        throw null;
    }
}
