/*
 * Shows its message as a short toast with the application context; AppConfig.showToast posts it to
 * the main thread.
 */
package app.remote;

import android.widget.Toast;

import dc.xyn.remote.DroidApplication;

public final class ToastRunnable implements Runnable {
    final String message;

    public ToastRunnable(String message) {
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Toast.makeText(DroidApplication.getInstance(), this.message, Toast.LENGTH_SHORT).show();
    }
}
