package app.remote2;

/** The running screen-sharing server; null while no sharing session runs. */
public final class RemoteServer {
    public static RemoteServer instance;
}
