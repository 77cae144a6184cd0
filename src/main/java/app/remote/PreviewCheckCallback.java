package app.remote;

import g.h_2;
import g.k.b.l;
import g.k.c.f_2;
import g.k.c.g_2;
import h.b0;

public final class PreviewCheckCallback extends g_2 implements l<b0, h_2> {
    public final long $timestamp;

    public PreviewCheckCallback(long timestamp) {
        super(1);
        this.$timestamp = timestamp;
    }

    @Override
    public Object c(Object obj) {
        b0 response = (b0) obj;
        if (response != null) {
            UpdateChecker.previewCheckTime = this.$timestamp;
            AppConfig.INSTANCE.runInBackground(false, new ProStatusParser(response));
            return h_2.a;
        }
        f_2.e("it");
        throw null;
    }
}
