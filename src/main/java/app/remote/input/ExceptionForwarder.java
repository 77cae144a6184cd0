package app.remote.input;

public final class ExceptionForwarder implements Thread.UncaughtExceptionHandler {
    public final g.k.b.l handler;

    public ExceptionForwarder(g.k.b.l handler) {
        this.handler = handler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        this.handler.c(ex);
    }
}
