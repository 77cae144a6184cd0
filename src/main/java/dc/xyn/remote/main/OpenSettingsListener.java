/*
 * The button passed to the constructor is kept only as the source of a context, used both for the
 * package name and to start the intent; any exception along the way becomes a toast.
 */
package dc.xyn.remote.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import app.remote.AppConfig;

import g.k.c.f_2;

/** Opens the system details settings page of this app. */
public final class OpenSettingsListener implements View.OnClickListener {

  public final Button button;

  public OpenSettingsListener(final Button button) {
    this.button = button;
  }

  @Override
  public final void onClick(View view) {
    try {
      Intent intent = new Intent();
      // NEW_TASK is set because the button's context need not be an Activity, and starting an
      // activity from a non-Activity context requires this flag.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

      intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      Context context = button.getContext();
      f_2.b(context, "context");
      // Uri.fromParts produces package:<package name>, which selects this app's own details page.
      intent.setData(Uri.fromParts("package", context.getPackageName(), null));
      button.getContext().startActivity(intent);
    } catch (Exception e) {
      e.getMessage();
      AppConfig.INSTANCE.showToast("跳转失败，请手动前往系统设置");
    }
  }
}
