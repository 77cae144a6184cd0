package app.remote;

import android.widget.TextView;

import g.k.c.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.Response;

public final class ViewTimestampUpdater extends Lambda<Unit> implements Function1<Response, Unit> {
    public final long $timestamp;
    public final TextView $view;

    public ViewTimestampUpdater(long timestamp, TextView textView) {
        super(1);
        this.$timestamp = timestamp;
        this.$view = textView;
    }

    @Override
    public Unit invoke(Response response) {
        if (response != null) {
            UpdateChecker.statusCheckTime = this.$timestamp;
            AppConfig.INSTANCE.runInBackground(false, new ResponseParser(this, response));
            return Unit.INSTANCE;
        }
        f_2.e("it");
        throw null;
    }
}
