package app.remote;

import android.app.Activity;

import g.k.c.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.Response;

public final class ActivityCheckCallback extends Lambda<Unit> implements Function1<Response, Unit> {
    public final long $timestamp;
    public final Activity activity;

    public ActivityCheckCallback(long timestamp, Activity activity) {
        super(1);
        this.$timestamp = timestamp;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Response response) {
        if (response != null) {
            UpdateChecker.activityCheckTime = this.$timestamp;
            AppConfig.INSTANCE.runInBackground(false, new UpdatePageParser(this, response));
            return Unit.INSTANCE;
        }
        f_2.e("it");
        throw null;
    }
}
