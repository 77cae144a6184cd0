package app.remote;

import android.app.Activity;
import android.content.DialogInterface;

import app.dialog2.ActivityAlertBuilder;

public final class ForceUpdateDialogTask implements Runnable {
    public final Activity activity;

    public ForceUpdateDialogTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            new ActivityAlertBuilder(this.activity).setTitle("应用需要更新").setMessage("请更新本应用后再使用。").setIcon(R.drawable.body_icon).setPositiveButton("退出", DismissClickListener.INSTANCE).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    ForceUpdateDialogTask.this.activity.finish();
                }
            }).setCancelable(false).show();
        }
    }
}
