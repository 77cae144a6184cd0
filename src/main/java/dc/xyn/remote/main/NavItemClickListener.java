/*
 * Dispatches clicks from HomeFragment's three buttons by the index given at construction. Every
 * case casts owner to HomeFragment, so owner must be one. For index 2, the fragment's i() must
 * return a MainActivity or null.
 */
package dc.xyn.remote.main;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import dc.xyn.remote.control.ControlActivity;

import g.k.c.f_2;

public final class NavItemClickListener implements View.OnClickListener {

  public final int index;
  public final Object owner;

  public NavItemClickListener(final int index, final Object owner) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        HomeFragment.launchShare((HomeFragment) owner);
        break;
      case 1:
        ((HomeFragment) owner).r0(new Intent(((HomeFragment) owner).l(), ControlActivity.class));
        break;
      case 2:
        MainActivity activity = (MainActivity) ((HomeFragment) owner).i();
        if (activity != null) {
          DrawerLayout drawerLayout = activity.drawerLayout;
          if (drawerLayout == null) {
            f_2.f("drawerLayout");
            throw null;
          }
          NavigationView navigationView = activity.navView;
          if (navigationView == null) {
            f_2.f("navView");
            throw null;
          }
          // Calls p on the drawer with the nav view, using the MainActivity fields that onCreate
          // set.
          drawerLayout.p(navigationView, true);
        }
        break;
      default:
        // Any index outside 0 to 2 throws a NullPointerException.
        throw null;
    }
  }
}
