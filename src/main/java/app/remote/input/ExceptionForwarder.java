/*
 * Passes a thread's uncaught exception to a Kotlin function; only the Throwable is handed on and
 * the thread is ignored.
 */
package app.remote.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExceptionForwarder implements Thread.UncaughtExceptionHandler {
    public final Function1<Throwable, Unit> handler;

    public ExceptionForwarder(Function1<Throwable, Unit> handler) {
        this.handler = handler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        this.handler.invoke(ex);
    }
}
