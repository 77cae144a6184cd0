/* Stand-in for AppCompat's ActionBar under its shrunk name. */
package e.b.a;

public abstract class a {
    /** Detaches the bar from what it drew on. */
    public void h() {
    }
}
