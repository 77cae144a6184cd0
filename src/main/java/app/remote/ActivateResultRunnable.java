/*
 * Applies one activation outcome on the main thread, chosen by the code ActivateClickListener
 * posts. Codes 0, 2 and 3 re-enable the listener's button, reset its label and show a matching
 * alert. Code 1 shows a thank-you alert, dismisses the dialog and runs onSuccess. Each button,
 * dialog and callback field is null-checked before use.
 */
package app.remote;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Button;

import app.dialog2.ActivityAlertBuilder;

public final class ActivateResultRunnable implements Runnable {
    final int code;
    final ActivateClickListener listener;
    public ActivateResultRunnable(int code, ActivateClickListener listener) {
        this.code = code;
        this.listener = listener;
    }
    @Override // java.lang.Runnable
    public final void run() {
        ActivityAlertBuilder helper;
        // 0 means the response had no "c" value, so the alert says no order was found and explains
        // that orders are entered with some delay. 1 means the code matched. 2 means a mismatch
        // and shows error 9. 3 means an exception in the callback and shows error 1.
        switch(this.code) {
            case 0:
                Button buttonCheck = this.listener.checkButton;
                if(buttonCheck != null) {
                    buttonCheck.setEnabled(true);
                }

                Button checkBtn = this.listener.checkButton;
                if(checkBtn != null) {
                    checkBtn.setText(2131755041);
                }

                helper = ActivityAlertBuilder.helper;
                Activity activity0 = this.listener.activity;
                helper.show(helper, activity0, "未查询到订单信息,请稍后再试", "订单信息录入会有些延迟，请耐心等待。(偶尔有漏单情况，如果等待时间太长，请在账单-支付记录里留言或发邮件反馈)", null, null, null, 56);
                break;
            case 1:
                helper = ActivityAlertBuilder.helper;
                Activity activity1 = this.listener.activity;
                helper.show(helper, activity1, "激活成功! 谢谢你的支持!", null, null, null, null, 60);
                AlertDialog alertDialog = this.listener.dialog;
                if(alertDialog != null) {
                    alertDialog.dismiss();
                }
                // This runs after dismiss, so onSuccess sees the dialog already closed.
                g.k.b.a onSuccess = this.listener.onSuccess;
                if(onSuccess != null) {
                    onSuccess.invoke();
                }
                break;
            case 2:
                Button checkBtn2 = this.listener.checkButton;

                if(checkBtn2 != null) {
                    checkBtn2.setEnabled(true);
                }

                Button checkBtn3 = this.listener.checkButton;

                if(checkBtn3 != null) {
                    checkBtn3.setText(2131755041);
                }

                helper = ActivityAlertBuilder.helper;
                Activity activity2 = this.listener.activity;

                helper.show(helper, activity2, "操作失败, Error: 代码9", null, null, null, null, 60);
                break;
            case 3:
                Button checkBtn4 = this.listener.checkButton;
                if(checkBtn4 != null) {
                    checkBtn4.setEnabled(true);
                }

                Button checkBtn5 = this.listener.checkButton;
                if(checkBtn5 != null) {
                    checkBtn5.setText(2131755041);
                }

                helper = ActivityAlertBuilder.helper;
                Activity activity3 = this.listener.activity;

                helper.show(helper, activity3, "操作失败, Error: 程序1", null, null, null, null, 60);
                break;
            // ActivateClickListener posts only 0 to 3; any other code throws a
            // NullPointerException on the main thread.
            default:
                throw null;
        }
    }
}
