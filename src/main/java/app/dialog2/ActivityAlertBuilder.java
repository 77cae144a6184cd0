package app.dialog2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import app.remote.DismissClickListener;

import dc.xyn.remote.DroidApplication;
import dc.xyn.remote.R;

public class ActivityAlertBuilder extends AlertDialog.Builder {
    public static final ActivityAlertBuilder helper = new ActivityAlertBuilder(DroidApplication.getInstance());

    public ActivityAlertBuilder(Context context) {
        super(context);
    }

    /**
     * Shows a dialog with the title, the message when given, and a close button on the activity.
     * Bits of mask mark the arguments after the activity that were left at their default: 4 is
     * the message; x, y and z (bits 8, 16, 32) are passed null by every caller.
     */
    public static void show(ActivityAlertBuilder self, Activity activity, String title, String message, Object x, Object y, Object z, int mask) {
        AlertDialog.Builder builder = new ActivityAlertBuilder(activity).setTitle(title).setPositiveButton(R.string.close, DismissClickListener.INSTANCE);
        if ((mask & 4) == 0) {
            builder.setMessage(message);
        }
        builder.show();
    }
}
