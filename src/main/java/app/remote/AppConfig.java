/*
 * Holds process-wide settings and shared handlers in static fields, which the static initializer
 * fills once when the class is first used. It loads the default SharedPreferences, builds a
 * Handler on the main looper, and starts a named worker HandlerThread whose uncaught exceptions go
 * through ExceptionForwarder to RecoveryErrorHandler. It then reads screenshot, control and
 * timeout settings, with defaults. Other classes read these fields directly and post UI work to
 * mainHandler. DeviceState's initializer reads preferences, so AppConfig must initialize first.
 */
package app.remote;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.remote.input.ExceptionForwarder;
import app.remote.input.RemoteThreadCounter;

import dc.xyn.remote.DroidApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.Arrays;

public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();

    public static final String crashLogDir;
    public static final SharedPreferences preferences;
    public static boolean debugEnabled;
    public static boolean darkMode;
    public static int screenshotMaxWidth;

    public static int screenshotLocalMaxSize;

    public static int screenshotRemoteMaxSize;
    public static long screenshotLocalInterval;
    public static long screenshotRemoteInterval;
    public static long controlMoveInterval;
    public static int connectTimeout;
    /**
     * Not final, because HandlerThreadStarter replaces it with a handler on a new thread after a
     * worker crash; read it at each use instead of caching it.
     */
    public static Handler workerHandler;
    public static final Handler mainHandler;
    public static final String userAgent;
    public static long defaultTimeout;
    AppConfig() {
    }

    static {
        
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(DroidApplication.getInstance());
        g.k.c.f_2.b(prefs, "PreferenceManager.getDef\u2026pplication.getInstance())");
        // Set first because the reads below and DeviceState's static initializer depend on it.
        preferences = prefs;
        Looper mainLooper = Looper.getMainLooper();
        mainHandler = new Handler(mainLooper);
        RecoveryErrorHandler recoveryHandler = RecoveryErrorHandler.INSTANCE;

        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append("RemoteDroidThread");
        // The shared counter gives each worker thread its own name suffix; HandlerThreadStarter
        // uses the same counter.
        nameBuilder.append(RemoteThreadCounter.count++);

        HandlerThread workerThread = new HandlerThread(nameBuilder.toString());
        // The thread must be started before getLooper below, which returns null for an unstarted
        // thread.
        workerThread.start();

        workerThread.setUncaughtExceptionHandler(new ExceptionForwarder(recoveryHandler));
        workerHandler = new Handler(workerThread.getLooper());
        darkMode = preferences.getBoolean("dark_mode", false);
        screenshotMaxWidth = preferences.getInt("ScreenshotMaxWidth", 480);
        screenshotLocalMaxSize = preferences.getInt("ScreenshotLocalMaxSize", 70);
        screenshotRemoteMaxSize = preferences.getInt("ScreenshotRemoteMaxSize", 50);
        // These values are stored as int preferences and widened into long fields; a value saved
        // under one of these keys with another type makes getInt throw ClassCastException.
        screenshotLocalInterval = preferences.getInt("ScreenshotLocalInterval", 150);
        screenshotRemoteInterval = preferences.getInt("ScreenshotRemoteInterval", 200);
        controlMoveInterval = preferences.getInt("ControlMoveInterval", 30);
        connectTimeout = preferences.getInt("ConnectTimeout", 10000);
        defaultTimeout = 5000;
        StringBuilder logDir = new StringBuilder();
        File externalFilesDir = DroidApplication.getInstance().getExternalFilesDir((String) null);
        String logPath;
        // Falls back to a fixed external path when no external files directory is available; the
        // trailing slash added below lets CrashReporter append a file name directly.
        if (externalFilesDir == null || (logPath = externalFilesDir.getPath()) == null) {
            logPath = "/storage/emulated/0/Android/data/dc.xyn.remote/files";
        }
        logDir.append(logPath);
        logDir.append("/CrashLog/");
        crashLogDir = logDir.toString();
        // Builds a browser-style user agent from the Android release, the manufacturer and the
        // build id.
        String format = String.format("Mozilla/5.0 (Linux; Android %s; %s Build/%s)", Arrays.copyOf(new Object[]{Build.VERSION.RELEASE, Build.MANUFACTURER, Build.ID}, 3));
        g.k.c.f_2.b(format, "java.lang.String.format(format, *args)");
        userAgent = format;
    }

    public final String getString(int i) {
        String string2 = DroidApplication.getInstance().getString(i);
        g.k.c.f_2.b(string2, "DroidApplication.getInstance().getString(id)");
        return string2;
    }

    /**
     * Each call starts a new plain Thread, and BlockRunnable discards any Exception the block
     * throws. A null block throws instead of starting a thread.
     */
    public final void runInBackground(boolean background, Function0<Unit> block) {
        if (block != null) {
            new Thread(new BlockRunnable(block, background)).start();
            return;
        }
        g.k.c.f_2.e("block");
        throw null;
    }

    /**
     * Can be called from any thread, because the toast itself is shown through mainHandler.
     */
    public final void showToast(String str) {
        mainHandler.post(new ToastRunnable(str));
    }
}
