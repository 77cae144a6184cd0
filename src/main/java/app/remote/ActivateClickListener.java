/*
 * Handles the activate button of an activation dialog. It checks the typed code, throttles
 * requests through DeviceState's static fields, and posts the code with device details through
 * RemoteHttpClient. The response callback compares the server's "c" value with a number derived
 * from DeviceState.deviceCode. On a match it creates an AES key in the Android keystore, saves the
 * code under PREF_D and sets DeviceState.activated, which are the two facts DeviceState checks at
 * startup. Each outcome goes to the main thread through AppConfig.mainHandler, as an
 * ActivateResultRunnable with a result number or, for a network failure, an inline Runnable.
 */
package app.remote;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.dialog2.ActivityAlertBuilder;
import app.dialog2.RemoteHttpClient;

import dc.xyn.remote.R;

import h.b0;
import h.d0;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.crypto.KeyGenerator;
import javax.security.auth.x500.X500Principal;

import org.json.JSONObject;

public final class ActivateClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Button checkButton;
    public final AlertDialog dialog;
    public final EditText inputField;
    /**
     * Run by ActivateResultRunnable after a successful activation; it may be null, which that
     * class checks before invoking it.
     */
    public final g.k.b.a onSuccess;

    public ActivateClickListener(EditText editText, Activity activity, Button button, AlertDialog alertDialog, g.k.b.a onSuccess) {
        this.inputField = editText;
        this.activity = activity;
        this.checkButton = button;
        this.dialog = alertDialog;
        this.onSuccess = onSuccess;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        String obj = this.inputField.getText().toString();

        int len = obj.length();
        // Codes shorter than 20 or longer than 50 characters are ignored, with no message and no
        // request.
        if (len >= 20 && len <= 50) {
            long now = System.currentTimeMillis();
            DeviceState deviceState = DeviceState.INSTANCE;
            long lastReq = now - DeviceState.lastRequestTime;
            DeviceState deviceState2 = DeviceState.INSTANCE;
            // lastRequestTime starts at 0, so the first press always passes. After that the gap
            // must exceed the current interval, which grows by 1000 ms with every accepted press:
            // more than 1000 ms before the second, more than 2000 ms before the third, and so on
            // for the life of the process.
            if (lastReq > DeviceState.requestIntervalMs) {
                DeviceState deviceState3 = DeviceState.INSTANCE;
                // The time is stamped before the request is sent, so another press while this one
                // is in flight is still throttled.
                DeviceState.lastRequestTime = now;
                Button checkBtn = this.checkButton;
                g.k.c.f_2.b(checkBtn, "checkBtn");
                // The button stays disabled until a result re-enables it; on success it stays
                // disabled and the dialog is dismissed instead.
                checkBtn.setEnabled(false);
                Button checkBtn2 = this.checkButton;
                g.k.c.f_2.b(checkBtn2, "checkBtn");
                checkBtn2.setText("请稍等,正在查询");
                DeviceState deviceState4 = DeviceState.INSTANCE;
                DeviceState.requestIntervalMs += 1000;
                HashMap<String, String> queryParams = new HashMap<>();
                DeviceState deviceState5 = DeviceState.INSTANCE;

                // The server receives the device code, the typed code and fixed app and version
                // values.
                queryParams.put("i", String.valueOf(DeviceState.deviceCode));
                queryParams.put("d", obj);
                queryParams.put("app", "dc.xyn.remote");
                queryParams.put("device", Build.FINGERPRINT);
                queryParams.put("version", "1.3");
                queryParams.put("versionCode", String.valueOf(8));
                RemoteHttpClient.instance.post("http://api.example:88/remotedroid-server/pro", queryParams, new h.f_2() {
                    // Called with the server's response. Each path inside the try ends in one post
                    // to the main thread: 1 on a match, 2 on a mismatch, 0 when the JSON has no
                    // "c" value, and 3 on any exception, including JSON parsing and keystore
                    // errors.
                    @Override
                    public void a(h.e_2 call, b0 response) {
                        // This null check sits outside the try, so leaving here posts no result
                        // and the button stays disabled.
                        if (call == null) {
                            g.k.c.f_2.e("p0");
                            throw null;
                        }
                        try {
                            d0 body = response.j;
                            if (body != null) {
                                // opt returns null instead of throwing when "c" is absent, which
                                // leads to result 0.
                                Object string = new JSONObject(body.y()).opt("c");
                                if (string != null) {
                                    DeviceState deviceState6 = DeviceState.INSTANCE;
                                    int n = DeviceState.deviceCode;
                                    // Example: n = 123456 gives 911*456 + 191*123 + 119*123456 =
                                    // 415416 + 23493 + 14691264 = 15130173, which the loop folds
                                    // to 130173 + 15 = 130188. n is at most 1000000, so the sum
                                    // stays within int range.
                                    int groupId = 911 * (n % 1000) + (191 * (n / 1000)) + (119 * n);
                                    // fold the value down to at most seven digits
                                    while (groupId > 1000000) {
                                        groupId = (groupId % 1000000) + (groupId / 1000000);
                                    }
                                    // The comparison is on strings, so "130188" matches, but a
                                    // server value that prints as "130188.0" does not.
                                    if (g.k.c.f_2.a(string.toString(), String.valueOf(groupId))) {
                                        Calendar startDate = Calendar.getInstance();
                                        Calendar endDate = Calendar.getInstance();
                                        // Field 1 is Calendar.YEAR, so the key is valid from now
                                        // for 25 years.
                                        endDate.add(1, 25);

                                        KeyGenerator keyGen2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                        // Purpose 3 is encrypt plus decrypt. The alias is the one
                                        // DeviceState looks up at startup.
                                        KeyGenParameterSpec.Builder paramBuilder = 
                                            new KeyGenParameterSpec.Builder("dc_remote_droid_pro_key", 3)
                                            .setCertificateSubject(new X500Principal("CN = DC REMOTE DROID"))
                                            .setCertificateSerialNumber(BigInteger.ONE)
                                            .setKeySize(256);
                                        g.k.c.f_2.b(endDate, "end");
                                        Date endTime = endDate.getTime();

                                        KeyGenParameterSpec.Builder validityBuilder = paramBuilder.setKeyValidityEnd(endTime);
                                        g.k.c.f_2.b(startDate, "start");
                                        Date startTime = startDate.getTime();
                                        keyGen2.init(validityBuilder.setKeyValidityStart(startTime)
                                                .setBlockModes("GCM")
                                                .setEncryptionPaddings("NoPadding")
                                                .setRandomizedEncryptionRequired(false)
                                        .build());
                                        
                                        // If key generation throws, the code is not saved,
                                        // activated stays false and result 3 is posted.
                                        keyGen2.generateKey();
                                        // commit writes synchronously, so the code is stored
                                        // before activated is set and success is shown.
                                        AppConfig.INSTANCE.preferences.edit().putString("PREF_D", obj).commit();
                                        DeviceState deviceState7 = DeviceState.INSTANCE;
                                        DeviceState.activated = true;

                                        AppConfig.INSTANCE.mainHandler.post(new ActivateResultRunnable(1, ActivateClickListener.this));
                                        return;
                                    }
                                    AppConfig.INSTANCE.mainHandler.post(new ActivateResultRunnable(2, ActivateClickListener.this));
                                    return;
                                }
                                AppConfig.INSTANCE.mainHandler.post(new ActivateResultRunnable(0, ActivateClickListener.this));
                            } else {
                                // If execution reaches it, the throw null below raises a
                                // NullPointerException inside the try, and the catch reports it as
                                // result 3.
                                g.k.c.f_2.d();
                                throw null;
                            }
                        } catch (Exception ex) {
                            AppConfig.INSTANCE.mainHandler.post(new ActivateResultRunnable(3, ActivateClickListener.this));
                        }
                    }

                    // Called with an IOException when the request fails. It re-enables the button,
                    // restores its label and shows a network-error alert on the main thread. The
                    // longer interval and lastRequestTime from this attempt stay in effect.
                    @Override
                    public void b(h.e_2 call, IOException ex) {
                        if (call == null) {
                            g.k.c.f_2.e("p0");
                            throw null;
                        }
                        Runnable r1 = new Runnable() {
                            @Override
                            public final void run() {
                                Button checkBtn = checkButton;

                                if (checkBtn != null) {
                                    checkBtn.setEnabled(true);
                                }
                                Button checkBtn2 = checkButton;
                                if (checkBtn2 != null) {
                                    checkBtn2.setText(R.string.activate);
                                }
                                ActivityAlertBuilder.helper.show(ActivityAlertBuilder.helper, activity, "操作失败, Error: 网络错误. 请切换WIFI或流量,或者稍后再试", null, null, null, null, 60);
                            }
                        };
                        AppConfig.INSTANCE.mainHandler.post(r1);
                    }
                });
            } else {
                // A throttled press only shows an "operation too frequent, try later" alert and
                // changes no state.
                ActivityAlertBuilder.helper.show(ActivityAlertBuilder.helper, activity, "操作频繁，稍后再试试吧", null, null, null, null, 60);
            }
        }
    }
}
