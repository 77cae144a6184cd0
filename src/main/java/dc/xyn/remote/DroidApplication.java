/*
 * Keeps the created Application in a static field for getInstance and creates a CrashReporter at
 * start; getInstance returns null until onCreate has run.
 */
package dc.xyn.remote;

import android.app.Application;

import app.remote.CrashReporter;

public final class DroidApplication extends Application {
    private static DroidApplication instance;

    public static DroidApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        new CrashReporter(this);
    }
}
