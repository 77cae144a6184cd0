/* Stand-in for AppCompat's AppCompatActivity under its shrunk name. */
package e.b.a;

import android.content.Intent;

import androidx.activity.ComponentActivity;

public class g_2 extends ComponentActivity {
    private j_2 delegate;

    /** getDelegate */
    public j_2 r() {
        if (delegate == null) {
            delegate = new j_2(this);
        }
        return delegate;
    }

    /** onSupportNavigateUp: goes to the parent the manifest names, if any. */
    public boolean v() {
        Intent parent = getParentActivityIntent();
        return parent != null && navigateUpTo(parent);
    }
}
