/*
 * Records uncaught exceptions for the whole process. The constructor installs the instance as the
 * default handler and keeps the previous one. On a crash it builds a report from app and device
 * details plus stack traces, saves it in the PREF_KEY_Crash_Info preferences with a new-crash
 * flag, and writes it to a timestamped file under AppConfig.crashLogDir. It then passes the
 * exception to the previous handler.
 */
package app.remote;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashReporter implements Thread.UncaughtExceptionHandler {

    public Context context;

    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Kept across calls, so entries from an earlier crash remain; if the package lookup fails,
     * only the device entry is refreshed.
     */
    public Map<String, String> deviceInfo = new HashMap<>();

    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
    
    

    /**
     * A second instance would keep the first as its previous handler, so both would write a
     * report.
     */
    public CrashReporter(Context context2) {

        this.context = context2;

        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        boolean handled = false;

        if (ex != null) {

            Context context2 = this.context;

            try {

                PackageInfo pi = context2.getPackageManager()

                        .getPackageInfo(context2.getPackageName(), 1);

                if (pi != null) {

                    String versionName = pi.versionName == null ? "null" : pi.versionName;

                    String versionCode = String.valueOf(pi.versionCode);

                    this.deviceInfo.put("app", "dc.xyn.remote");

                    this.deviceInfo.put("version", versionName);

                    this.deviceInfo.put("versionCode", versionCode);
                }

            } catch (PackageManager.NameNotFoundException e2) {
            }

            this.deviceInfo.put("device", Build.FINGERPRINT);

            StringBuffer sb = new StringBuffer();

            for (Map.Entry<String, String> entry : this.deviceInfo.entrySet()) {

                String value = (String) entry.getValue();

                // Each entry becomes a key=value line ending in CRLF, in HashMap iteration order.
                sb.append(entry.getKey() + "=" + value + "\r\n");
            }

            StringWriter writer = new StringWriter();

            PrintWriter printWriter = new PrintWriter(writer);

            ex.printStackTrace(printWriter);

            // Adds each cause's trace again, each followed by CRLF.
            for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {

                cause.printStackTrace(printWriter);

                printWriter.append("\r\n");
            }

            printWriter.close();

            String result = writer.toString();

            sb.append(result);

            String report = sb.toString();

            Context context4 = this.context;

            // commit writes synchronously, so the report is stored before control passes to the
            // previous handler.
            context4.getSharedPreferences("PREF_KEY_Crash_Info", Context.MODE_PRIVATE).edit().putBoolean("PREF_KEY_Has_New_Crash", true).putString("PREF_KEY_Crash_Info", report).commit();

            StringBuilder sb2 = new StringBuilder();

            sb2.append("Log-");
            
            sb2.append(this.dateFormat.format(new Date()));

            String fileName = sb2.toString();
            try {

                File dir = new File(AppConfig.crashLogDir);

                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // crashLogDir ends in a slash, so the file Log-yyyy-MM-dd_HH-mm-ss sits inside it;
                // getBytes uses the platform default charset.
                try (FileOutputStream fos = new FileOutputStream(new File(AppConfig.crashLogDir + fileName))) {

                    fos.write(report.getBytes());
                }
            } catch (Exception e) {
                // If creating the directory or writing the file fails, the report exists only in
                // preferences.
                fileName = "Only Saved to Preferences";
            }

            // fileName is never null here, so any non-null exception counts as handled; only a
            // null ex goes straight to the previous handler.
            handled = fileName != null;
        }

        if (!handled && this.defaultHandler != null) {
            
            this.defaultHandler.uncaughtException(thread, ex);

            return;
        }

        // Waits one second and ignores interruption, then delegates; with no previous handler the
        // method simply returns.
        try {
            Thread.sleep(1000);

        } catch (InterruptedException e3) {

        }

        if(this.defaultHandler != null){
            
            this.defaultHandler.uncaughtException(thread, ex);              

        }
    }
}
