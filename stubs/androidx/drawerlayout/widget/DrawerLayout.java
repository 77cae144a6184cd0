/*
 * Stand-in for AndroidX's DrawerLayout: a FrameLayout whose child with a layout_gravity is the
 * drawer, drawn over the content while open and gone while closed.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import e.j.b.e_2;

public class DrawerLayout extends FrameLayout implements e_2 {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        c(drawer(), false);
    }

    private View drawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                return child;
            }
        }
        throw new IllegalStateException("DrawerLayout has no child with a layout_gravity");
    }

    /** isDrawerOpen */
    public boolean m(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** closeDrawer */
    public void c(View drawer, boolean animate) {
        drawer.setVisibility(GONE);
    }

    /** openDrawer */
    public void p(View drawer, boolean animate) {
        drawer.setVisibility(VISIBLE);
    }

    /** open */
    @Override
    public void a() {
        p(drawer(), true);
    }
}
