/*
 * Responds to a crash of the first worker thread, to which AppConfig attaches it, by posting
 * HandlerThreadStarter to the main thread to build a new thread and handler. A null throwable
 * throws instead.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecoveryErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final RecoveryErrorHandler INSTANCE = new RecoveryErrorHandler();
    public RecoveryErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable arg) {
        if(arg == null) {
            g.k.c.f_2.e("it");
            throw null;
        }
        AppConfig.INSTANCE.mainHandler.post(HandlerThreadStarter.INSTANCE);
        return Unit.INSTANCE;
    }
}
