/* Stand-in for AndroidX's NavigationUI destination listener under its shrunk name: checks the menu item of the current destination. */
package e.p.t;

import android.view.Menu;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

import e.b.a.j_2;

import java.lang.ref.WeakReference;
import java.util.Collections;

public final class e_2 implements NavController.OnDestinationChangedListener {
    private final WeakReference<NavigationView> view;

    public e_2(WeakReference<NavigationView> view, NavController controller) {
        this.view = view;
    }

    @Override
    public void a(NavController controller, e.p.j_2 destination) {
        NavigationView navigationView = view.get();
        if (navigationView == null) {
            // AndroidX removes this listener from its controller here; this stub, never storing
            // the controller, just returns.
            return;
        }
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (j_2.i_2.q0(destination, Collections.singleton(menu.getItem(i).getItemId()))) {
                navigationView.setCheckedItem(menu.getItem(i).getItemId());
            }
        }
    }
}
