/* Stand-in for AndroidX's NavigationUI item listener under its shrunk name: an item opens the destination of its id and closes the drawer. */
package e.p.t;

import android.view.MenuItem;
import android.view.ViewParent;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public final class d_2 implements NavigationView.OnNavigationItemSelectedListener {
    private final NavController controller;
    private final NavigationView view;

    public d_2(NavController controller, NavigationView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public boolean a(MenuItem item) {
        controller.select(item.getItemId());
        ViewParent parent = view.getParent();
        if (parent instanceof DrawerLayout) {
            ((DrawerLayout) parent).c(view, true);
        }
        return true;
    }
}
