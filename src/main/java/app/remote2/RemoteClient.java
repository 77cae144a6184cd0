package app.remote2;

/** The running remote-control client; null while no control session runs. */
public final class RemoteClient {
    public static RemoteClient instance;
}
