package app.remote;

import android.widget.TextView;

import g.h_2;
import g.k.b.l;
import g.k.c.f_2;
import g.k.c.g_2;
import h.b0;

public final class ViewTimestampUpdater extends g_2 implements l<b0, h_2> {
    public final long $timestamp;
    public final TextView $view;

    public ViewTimestampUpdater(long timestamp, TextView textView) {
        super(1);
        this.$timestamp = timestamp;
        this.$view = textView;
    }

    @Override
    public Object c(Object obj) {
        b0 response = (b0) obj;
        if (response != null) {
            UpdateChecker.statusCheckTime = this.$timestamp;
            AppConfig.INSTANCE.runInBackground(false, new ResponseParser(this, response));
            return h_2.a;
        }
        f_2.e("it");
        throw null;
    }
}
