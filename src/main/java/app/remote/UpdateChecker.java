package app.remote;

import android.os.Build;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;

import app.dialog2.LambdaResponseCallback;
import app.dialog2.RemoteHttpClient;
import g.k.c.f_2;
import okhttp3.ResponseBody;

public final class UpdateChecker {
    public static long activityCheckTime;
    public static String cachedValue;
    public static final UpdateChecker instance = new UpdateChecker();
    public static boolean isUpdateForce;
    public static long previewCheckTime;
    public static long statusCheckTime;
    public static long staticCheckTime;
    public static long userCheckTime;

    static {
        userCheckTime = AppConfig.preferences.getLong("PREF_CHECK_USER_LAST", 0);
        isUpdateForce = AppConfig.preferences.getBoolean("PREF_FORCE_UPDATE", false);
    }

    public final void checkPreviewPage() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - previewCheckTime > 60000) {
            RemoteHttpClient.instance.get("https://files.example/shared/RemoteDroid_Preview.md", new PreviewCheckCallback(currentTimeMillis));
        }
    }

    public final void checkServerVersion() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - userCheckTime > 43200000) {
            RemoteHttpClient client = RemoteHttpClient.instance;
            HashMap hashMap = new HashMap();
            hashMap.put("i", Build.BRAND + "_" + Build.DEVICE + "_" + DeviceState.deviceCode);
            hashMap.put("app", "com.example.remote");
            hashMap.put("device", Build.FINGERPRINT);
            hashMap.put("version", "1.3");
            hashMap.put("versionCode", String.valueOf(8));
            if (AppConfig.preferences.contains("PREF_D")) {
                String string = AppConfig.preferences.getString("PREF_D", "");
                if (string != null) {
                    hashMap.put("d", string.toString());
                } else {
                    f_2.d();
                    throw null;
                }
            }
            client.post("https://updates.example:88/remotedroid-server/check", hashMap, new LambdaResponseCallback(new ServerCheckCallback(currentTimeMillis)));
        }
    }

    /** The whole page as text; a failed read is thrown unchecked, as the callers run as plain functions. */
    public final String readBody(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final int parseIntegerConfig(String key, String text) {
        if (text.contains(key)) {
            // the value sits between the first and the last occurrence of the key
            int index = text.indexOf(key) + key.length();
            String substring = text.substring(index, text.lastIndexOf(key));
            f_2.b(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            int parseInt = Integer.parseInt(substring);
            AppConfig.preferences.edit().putInt(key, parseInt).apply();
            return parseInt;
        }
        return -1;
    }

    public final void checkStaticPage() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - staticCheckTime > 60000) {
            RemoteHttpClient.instance.get("https://files.example/shared/RemoteDroid_Static.md", new StaticCheckCallback(currentTimeMillis));
        }
    }
}
