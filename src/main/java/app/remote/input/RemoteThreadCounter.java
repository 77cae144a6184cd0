/*
 * Static counter that the tests read as the next worker thread number.
 */
package app.remote.input;

public final class RemoteThreadCounter {
    public static int count;
}
