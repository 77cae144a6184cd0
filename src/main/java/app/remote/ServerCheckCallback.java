package app.remote;

import android.content.SharedPreferences;

import g.k.c.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ServerCheckCallback extends Lambda<Unit> implements Function1<Response, Unit> {
    public final long $timestamp;

    public ServerCheckCallback(long timestamp) {
        super(1);
        this.$timestamp = timestamp;
    }

    @Override
    public Unit invoke(Response response) {
        if (response != null) {
            UpdateChecker.userCheckTime = this.$timestamp;
            SharedPreferences.Editor edit = AppConfig.preferences.edit();
            edit.putLong("PREF_CHECK_USER_LAST", UpdateChecker.userCheckTime).apply();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                responseBody.close();
            }
            return Unit.INSTANCE;
        }
        f_2.e("it");
        throw null;
    }
}
