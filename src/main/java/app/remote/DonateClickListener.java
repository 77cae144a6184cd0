/*
 * Opens a dialog titled "激活" ("activate") with the donate layout. Tapping the zfb_logo view tries
 * to open Alipay through an alipayqr URI; if the launch fails, an alert asks the user to open
 * Alipay manually.
 */
package app.remote;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import app.dialog2.ActivityAlertBuilder;

import dc.xyn.remote.R;

public final class DonateClickListener implements View.OnClickListener {
    public final Activity activity;

    public DonateClickListener(Activity activity2) {

        this.activity = activity2;
    }

    @Override
    public final void onClick(View v) {

        Activity activity2 = this.activity;

        LayoutInflater layoutInflater = activity2.getLayoutInflater();

        View donateView = layoutInflater.inflate(R.layout.donate, null);
        
        donateView.findViewById(R.id.zfb_logo).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {

                try {

                    StringBuilder sb = new StringBuilder();

                    sb.append("alipayqr://platformapi/startapp?saId=10000007&clientVersion=10.1.22&qrcode=HTTPS%3A%2F%2FQR.ALIPAY.COM%2FPAYMENT_CODE_PLACEHOLDER%3F_s%3Dweb-other&_t=");

                    sb.append(System.currentTimeMillis());
                    
                    // The current time is appended as _t, so each launch URI is different. Any
                    // exception from parsing the URI or starting the activity is caught below.
                    activity.startActivity(Intent.parseUri(sb.toString(), Intent.URI_INTENT_SCHEME).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                } catch (Exception e2) {
                    ActivityAlertBuilder.helper.show(ActivityAlertBuilder.helper, DonateClickListener.this.activity, "跳转失败，请大侠手动打开支付宝吧～", null, null, null, null, 60);
                }
            }
        });
        // A new view and a new dialog are built on every click.
        ActivityAlertBuilder activityAlertBuilder = new ActivityAlertBuilder(this.activity);
        
        activityAlertBuilder.setTitle("激活").setView(donateView).show();
    }
}
