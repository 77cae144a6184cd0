package app.remote;

import android.app.Activity;

import g.h_2;
import g.k.b.l;
import g.k.c.f_2;
import g.k.c.g_2;
import h.b0;

public final class ActivityCheckCallback extends g_2 implements l<b0, h_2> {
    public final long $timestamp;
    public final Activity activity;

    public ActivityCheckCallback(long timestamp, Activity activity) {
        super(1);
        this.$timestamp = timestamp;
        this.activity = activity;
    }

    @Override
    public Object c(Object obj) {
        b0 response = (b0) obj;
        if (response != null) {
            UpdateChecker.activityCheckTime = this.$timestamp;
            AppConfig.INSTANCE.runInBackground(false, new ResponseParser2(this, response));
            return h_2.a;
        }
        f_2.e("it");
        throw null;
    }
}
