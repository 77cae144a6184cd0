/* Stand-in for AndroidX's ComponentActivity: an Activity whose back press goes through i, its back dispatcher. */
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public final OnBackPressedDispatcher i = new OnBackPressedDispatcher(this);

    @Override
    public void onBackPressed() {
        i.b();
    }
}
