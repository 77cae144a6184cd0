/* Stand-in for AppCompat's AppCompatDelegateImpl under its shrunk name, with the navigation helpers nested as i_2. */
package e.b.a;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

import androidx.navigation.NavController;
import androidx.navigation.NavHostLayout;

import java.util.Set;

public final class j_2 {
    /** the host activity */
    public final Object f_4;
    public final Window h;
    public final Window.Callback i;
    /** the action bar */
    public a k;
    public MenuInflater l_2;

    j_2(Activity activity) {
        f_4 = activity;
        h = activity.getWindow();
        i = h.getCallback();
    }

    /** ensureSubDecor: the window decor's action bar, when the theme asks for one. */
    public void G() {
        if (k == null && h.hasFeature(Window.FEATURE_ACTION_BAR)) {
            k = new u();
        }
    }

    /** invalidateOptionsMenu */
    public void g() {
        ((Activity) f_4).invalidateOptionsMenu();
    }

    public static final class i_2 {
        private i_2() {
        }

        /** Navigation.findNavController: the controller of the nav host view with that id. */
        public static NavController G(Activity activity, int viewId) {
            return ((NavHostLayout) activity.findViewById(viewId)).controller;
        }

        /** Whether the destination or one of its parent graphs is in the set. */
        public static boolean q0(e.p.j_2 destination, Set<Integer> ids) {
            for (e.p.j_2 node = destination; node != null; node = node.e_4) {
                if (ids.contains(node.f_4)) {
                    return true;
                }
            }
            return false;
        }
    }
}
