/*
 * Builds an about screen with three buttons: a back button that forwards to the hosting activity's
 * onBackPressed, and two buttons that each open a dialog whose HTML body comes from a string
 * resource. The fragment itself is the click listener for the two dialog buttons and picks the
 * dialog by view id. The back button gets its own anonymous listener instead.
 */
package dc.xyn.remote.main;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.remote.DismissClickListener;
import app.remote.NoOpClickListener;
import app.dialog2.ActivityAlertBuilder;

import dc.xyn.remote.R;

import e.l.a.l;

public final class AboutFragment extends l implements View.OnClickListener {
  @Override
  public View N(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // A null inflater is reported through f_2.e with the parameter name, and then the method
    // throws a NullPointerException.
    if (layoutInflater == null) {
      g.k.c.f_2.e("inflater");
      throw null;
    }
    final View root = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
    View licenseButton = root.findViewById(R.id.about_license);
    licenseButton.setOnClickListener(this);
    View privacyButton = root.findViewById(R.id.about_privacy);
    privacyButton.setOnClickListener(this);
    View backButton = root.findViewById(R.id.about_back);
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        androidx.activity.ComponentActivity activity = AboutFragment.this.i();
        // i() can return null, and in that case the back press is skipped.
        if (activity != null) {
          activity.onBackPressed();
        }
      }
    });
    return root;
  }

  @Override
  public void O() {
    H = true;
  }

  @Override
  public void onClick(View view) {
    // A null view, or any view other than the two dialog buttons, falls through both branches and
    // does nothing.
    if (view != null && view.getId() == R.id.about_license) {
      Context context = l();
      if (context != null) {
        g.k.c.f_2.b(context, "this");
        AlertDialog.Builder activityAlertBuilder = new ActivityAlertBuilder(context);
        activityAlertBuilder.setTitle("用户协议");
        activityAlertBuilder.setIcon(R.mipmap.ic_launcher);
        activityAlertBuilder.setMessage(Html.fromHtml(context.getResources().getString(R.string.license_content)));
        // The close button here uses DismissClickListener, while the privacy dialog below uses
        // NoOpClickListener for its close button.
        activityAlertBuilder.setPositiveButton(R.string.close, DismissClickListener.INSTANCE);
        activityAlertBuilder.show();

      }
    } else if (view != null && view.getId() == R.id.about_privacy) {
      Context context = l();
      if (context != null) {
        g.k.c.f_2.b(context, "this");
        AlertDialog.Builder activityAlertBuilder = new ActivityAlertBuilder(context);
        activityAlertBuilder.setTitle("隐私协议");
        activityAlertBuilder.setIcon(R.mipmap.ic_launcher);
        activityAlertBuilder.setMessage(Html.fromHtml(context.getResources().getString(R.string.privacy_protocol)));
        activityAlertBuilder.setPositiveButton(R.string.close, NoOpClickListener.INSTANCE);
        activityAlertBuilder.show();
      }
    }

  }
}
