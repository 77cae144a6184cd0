/*
 * Handles a crash of a worker thread built by HandlerThreadStarter by posting HandlerThreadStarter
 * again to the main thread, so each crash creates a new thread and workerHandler. A null throwable
 * throws.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThreadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ThreadErrorHandler INSTANCE = new ThreadErrorHandler();
    public ThreadErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        if (th == null) {
            g.k.c.f_2.e("it");
            throw null;
        }
        AppConfig.mainHandler.post(HandlerThreadStarter.INSTANCE);
        return Unit.INSTANCE;
    }
}
