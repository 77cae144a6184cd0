package app.remote;

import android.content.SharedPreferences;

import g.h_2;
import g.k.b.l;
import g.k.c.f_2;
import g.k.c.g_2;
import h.b0;
import h.d0;

public final class ServerCheckCallback extends g_2 implements l<b0, h_2> {
    public final long $timestamp;

    public ServerCheckCallback(long timestamp) {
        super(1);
        this.$timestamp = timestamp;
    }

    @Override
    public Object c(Object obj) {
        b0 response = (b0) obj;
        if (response != null) {
            UpdateChecker.userCheckTime = this.$timestamp;
            SharedPreferences.Editor edit = AppConfig.preferences.edit();
            edit.putLong("PREF_CHECK_USER_LAST", UpdateChecker.userCheckTime).apply();
            d0 responseBody = response.j;
            if (responseBody != null) {
                responseBody.close();
            }
            return h_2.a;
        }
        f_2.e("it");
        throw null;
    }
}
