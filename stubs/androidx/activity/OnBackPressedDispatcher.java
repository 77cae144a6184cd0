/* Stand-in for AndroidX's back dispatcher: the nav host's controller pops first, else the activity finishes. */
package androidx.activity;

import android.app.Activity;

import androidx.navigation.NavController;

public final class OnBackPressedDispatcher {
    private final Activity activity;
    /** Set by the nav host of the activity, when it has one. */
    public NavController controller;

    public OnBackPressedDispatcher(Activity activity) {
        this.activity = activity;
    }

    /** onBackPressed */
    public void b() {
        if (controller == null || !controller.h()) {
            activity.finish();
        }
    }
}
