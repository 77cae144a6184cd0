package app.remote;

public final class ThreadErrorHandler extends g.k.c.g_2 implements g.k.b.l<Throwable, g.h_2> {
    public static final ThreadErrorHandler INSTANCE = new ThreadErrorHandler();
    public ThreadErrorHandler() {
        super(1);
    }

    @Override
    public g.h_2 c(Object value) {
        Throwable th = (Throwable) value;
        if (th == null) {
            g.k.c.f_2.e("it");
            throw null;
        }
        AppConfig.mainHandler.post(HandlerThreadStarter.INSTANCE);
        return g.h_2.a;
    }
}
