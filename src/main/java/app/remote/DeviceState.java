/*
 * Keeps the activation flag and the request throttle for the activation screen in static fields.
 * The static initializer marks the app activated only when both the keystore key alias and the
 * PREF_D preference exist. It also derives deviceCode, a number of at most 1000000, from build
 * properties and the serial number or Android ID.
 */
package app.remote;

import android.os.Build;
import android.provider.Settings;

import dc.xyn.remote.DroidApplication;

import java.security.KeyStore;

public final class DeviceState {
    public static boolean activated;
    public static final int deviceCode;
    public static final DeviceState INSTANCE = new DeviceState();
    public static long lastRequestTime;
    public static long requestIntervalMs;
    

    static {
        boolean activated;
        try {

            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");

            ks.load(null);
            

            // Both the key made by ActivateClickListener and the saved code are required; any
            // exception counts as not activated.
            activated = ks.containsAlias("dc_remote_droid_pro_key") && AppConfig.preferences.contains("PREF_D");
        } catch (Exception ex) {

            ex.getMessage();
            activated = false;
        }
        DeviceState.activated = activated;

        StringBuilder sb = new StringBuilder();
        
        String serial = Build.SERIAL;

        // When the serial number reads "unknown", the Android ID is used instead.
        if (g.k.c.f_2.a(serial, "unknown")) {

            serial = Settings.System.getString(DroidApplication.getInstance().getContentResolver(), "android_id");
        }
        

        sb.append(Build.MANUFACTURER);

        sb.append(Build.BRAND);

        sb.append(Build.MODEL);

        sb.append(Build.BOARD);

        sb.append(Build.DEVICE);

        sb.append(serial);

        String codeStr = sb.toString();

        int code = 0;

        int i = 0;

        int length = codeStr.length();

        while (i < length) {

            int charCode = codeStr.charAt(i);

            double pow = Math.pow(10.0d, (double) (i % 5));

            i++;
            
            // Each char is weighted by 10 to the power (i mod 5): for "AB", 65*1 + 66*10 = 725. A
            // sum beyond int range is clamped by the cast to Integer.MAX_VALUE.
            code = (int) ((((double) charCode) * pow) + ((double) code));
        }

        // Folds the value to at most 1000000: 1234567 becomes 1 + 234567 = 234568.
        while (code > 1000000) {

            code = (code / 1000000) + (code % 1000000);
        }
        deviceCode = code;
        requestIntervalMs = 1000;
    }

}
