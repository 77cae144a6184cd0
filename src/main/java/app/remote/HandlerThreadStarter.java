/*
 * Replaces AppConfig.workerHandler with a handler on a newly started, uniquely named
 * HandlerThread. Uncaught exceptions on that thread go through ExceptionForwarder to
 * ThreadErrorHandler, which posts this runnable again. Both error handlers post it to the main
 * thread, so each replacement happens there.
 */
package app.remote;

import android.os.Handler;
import android.os.HandlerThread;

import app.remote.input.ExceptionForwarder;
import app.remote.input.RemoteThreadCounter;

public final class HandlerThreadStarter implements Runnable {
    public static final HandlerThreadStarter INSTANCE = new HandlerThreadStarter();
    HandlerThreadStarter() {
    }

    @Override // Runnable
    public final void run() {
        ThreadErrorHandler errorHandler = ThreadErrorHandler.INSTANCE;
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append("RemoteDroidThread");
        nameBuilder.append(RemoteThreadCounter.count++);

        HandlerThread handlerThread = new HandlerThread(nameBuilder.toString());
        // start must come before getLooper, which returns null for an unstarted thread.
        handlerThread.start();
        handlerThread.setUncaughtExceptionHandler(new ExceptionForwarder(errorHandler));

        AppConfig.workerHandler = new Handler(handlerThread.getLooper());
    }
}
