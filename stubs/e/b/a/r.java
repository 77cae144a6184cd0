/* Stand-in for AppCompat's ToolbarActionBar: shows the title on a Toolbar, whose navigation button runs the activity's Up. */
package e.b.a;

import android.view.Window;
import android.widget.Toolbar;

public final class r extends a {
    public final Toolbar toolbar;
    public final Window.Callback c;

    public r(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        this.toolbar = toolbar;
        this.c = callback;
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(view -> ((g_2) callback).v());
    }

    @Override
    public void h() {
        toolbar.setNavigationOnClickListener(null);
    }
}
