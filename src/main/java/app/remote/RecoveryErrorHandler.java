package app.remote;

public final class RecoveryErrorHandler extends g.k.c.g_2 implements g.k.b.l<Throwable, g.h_2> {
    public static final RecoveryErrorHandler INSTANCE = new RecoveryErrorHandler();
    public RecoveryErrorHandler() {
        super(1);
    }

    @Override
    public g.h_2 c(Object value) {
        Throwable arg = (Throwable) value;
        if(arg == null) {
            g.k.c.f_2.e("it");
            throw null;
        }
        AppConfig.INSTANCE.mainHandler.post(HandlerThreadStarter.INSTANCE);
        return g.h_2.a;
    }
}
