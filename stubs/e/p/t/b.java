/*
 * Stand-in for AndroidX's ActionBarOnDestinationChangedListener under its shrunk name: the toolbar
 * shows the destination's label, and a drawer button on top-level destinations, an Up arrow elsewhere.
 */
package e.p.t;

import android.widget.Toolbar;

import androidx.navigation.NavController;

import e.b.a.g_2;
import e.b.a.j_2;
import e.b.a.r;

public final class b implements NavController.OnDestinationChangedListener {
    private final g_2 activity;
    private final c configuration;

    public b(g_2 activity, c configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void a(NavController controller, e.p.j_2 destination) {
        if (!(activity.r().k instanceof r)) {
            return;
        }
        Toolbar toolbar = ((r) activity.r().k).toolbar;
        if (destination.label != null) {
            toolbar.setTitle(destination.label);
        }
        boolean topLevel = j_2.i_2.q0(destination, configuration.a);
        toolbar.setNavigationIcon(topLevel ? android.R.drawable.ic_menu_sort_by_size : android.R.drawable.ic_menu_revert);
        toolbar.setNavigationContentDescription(topLevel ? "打开菜单" : "向上导航");
    }
}
