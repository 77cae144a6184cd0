/*
 * Stand-in for AndroidX's NavHostFragment, as a view: it creates the controller of the graph that
 * its "navGraph" attribute names, and the controller shows each destination's fragment in it.
 */
package androidx.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class NavHostLayout extends FrameLayout {
    public final NavController controller;

    public NavHostLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new NavController(context, this, attrs.getAttributeResourceValue(null, "navGraph", 0));
    }
}
