/* Stand-in for AndroidX's AppBarConfiguration under its shrunk name: a the top-level ids, b the drawer, c the Up fallback. */
package e.p.t;

import java.util.Set;

public final class c {
    public final Set<Integer> a;
    public final e.j.b.e_2 b;
    public final b c;

    public c(Set<Integer> topLevel, e.j.b.e_2 openable, b fallback, Object marker) {
        this.a = topLevel;
        this.b = openable;
        this.c = fallback;
    }

    /** OnNavigateUpListener */
    public interface b {
        boolean a();
    }
}
