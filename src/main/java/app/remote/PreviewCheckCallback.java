package app.remote;

import g.k.c.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.Response;

public final class PreviewCheckCallback extends Lambda<Unit> implements Function1<Response, Unit> {
    public final long $timestamp;

    public PreviewCheckCallback(long timestamp) {
        super(1);
        this.$timestamp = timestamp;
    }

    @Override
    public Unit invoke(Response response) {
        if (response != null) {
            UpdateChecker.previewCheckTime = this.$timestamp;
            AppConfig.INSTANCE.runInBackground(false, new ProStatusParser(response));
            return Unit.INSTANCE;
        }
        f_2.e("it");
        throw null;
    }
}
