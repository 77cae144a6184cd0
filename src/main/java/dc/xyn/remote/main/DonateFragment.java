/*
 * Inflates a donation screen with a donate button and an activation button, and the fragment's
 * onClick handles both. The donate button launches an external payment app through an intent URI
 * and falls back to a toast on any exception. The activation button opens a dialog whose check and
 * pay buttons get listeners that receive the dialog and its views.
 */
package dc.xyn.remote.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import app.dialog2.ActivityAlertBuilder;
import app.remote.ActivateClickListener;
import app.remote.AppConfig;
import app.remote.DonateClickListener;

import dc.xyn.remote.R;

import e.l.a.l;

public final class DonateFragment extends l implements View.OnClickListener {
  @Override
  public View N(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    if (layoutInflater == null) {
      g.k.c.f_2.e("inflater");
      throw null;
    }
    View root = layoutInflater.inflate(R.layout.fragment_donate, viewGroup, false);
    View donateButton = root.findViewById(R.id.donateAlipay);
    // When AppConfig.debugEnabled is set, the donate button is hidden and gets no listener, so
    // only activation stays reachable.
    if (AppConfig.debugEnabled) {
      donateButton.setVisibility(View.GONE);
    } else {
      donateButton.setOnClickListener(this);
    }
    root.findViewById(R.id.donateActivate).setOnClickListener(this);
    return root;
  }

  @Override
  public void O() {
    H = true;
  }

  @Override
  public void onClick(View view) {
    if (view != null && view.getId() == R.id.donateAlipay) {
      // Intent.parseUri throws URISyntaxException on a malformed URI, and startActivity throws
      // when no app handles the intent; the catch turns either case into a toast.
      try {
        final Context context = l();
        if (context != null) {
          // The _t value is the current time in milliseconds, so every launch URI differs.
          context.startActivity(Intent.parseUri("alipayqr://platformapi/startapp" + "?saId=10000007" + "&clientVersion=10.1.22" + "&qrcode=" + "HTTPS%3A%2F%2FQR.ALIPAY.COM%2FQR_CODE_PLACEHOLDER%3F_s%3Dweb-other" + "&_t=" + System.currentTimeMillis(), Intent.URI_INTENT_SCHEME).setFlags(
              Intent.FLAG_ACTIVITY_NEW_TASK));
        }
      } catch (Exception e) {
        AppConfig.INSTANCE.showToast("跳转失败，请大侠手动打开支付宝吧～");
      }
    } else if (view != null && view.getId() == R.id.donateActivate) {
      // The activation dialog: the order number is checked with the licence server.
      Activity activity = i();
      // The activation layout is inflated with no parent because the dialog supplies its
      // container.
      View content = activity.getLayoutInflater().inflate(R.layout.activate, null);
      // The dialog is shown before the listeners are wired, because the check listener receives it
      // as an argument.
      AlertDialog dialog = new ActivityAlertBuilder(activity).setTitle(R.string.activate).setView(content).show();
      Button checkButton = content.findViewById(R.id.activate_check);
      EditText input = content.findViewById(R.id.activate_input);
      checkButton.setOnClickListener(new ActivateClickListener(input, activity, checkButton, dialog, null));
      content.findViewById(R.id.activate_pay).setOnClickListener(new DonateClickListener(activity));
    }

  }
}
