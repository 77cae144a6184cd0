/*
 * Inflates the home screen, shows the version and routes three buttons through
 * NavItemClickListener by index: 0 opens sharing, 1 opens the control screen and 2 opens the
 * drawer. When a RemoteServer or RemoteClient instance exists, or the sharing flag is stored, N
 * jumps straight to ShareActivity and finishes the hosting activity.
 */
package dc.xyn.remote.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.remote.AppConfig;
import app.remote2.RemoteClient;
import app.remote2.RemoteServer;

import dc.xyn.remote.R;
import dc.xyn.remote.share.ShareActivity;

import e.l.a.l;

public final class HomeFragment extends l {
  @Override
  public View N(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    if (layoutInflater == null) {
      g.k.c.f_2.e("inflater");
      throw null;
    }
    View root = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
    View textView = root.findViewById(R.id.home_tv_version);
    g.k.c.f_2.b(textView, "root.findViewById<TextView>(R.id.home_tv_version)");
    ((TextView) textView).setText("v" + "1.3");

    View start = root.findViewById(R.id.home_btn_sender);
    start.setOnClickListener(new NavItemClickListener(0, this));

    View start2 = root.findViewById(R.id.home_btn_control);
    start2.setOnClickListener(new NavItemClickListener(1, this));
    View nave = root.findViewById(R.id.home_nav_drawer);
    nave.setOnClickListener(new NavItemClickListener(2, this));
    // Any one of the three conditions is enough to jump; the sharing preference defaults to false
    // when it is unset.
    if (RemoteServer.instance != null || RemoteClient.instance != null || AppConfig.preferences.getBoolean("PREF_IS_SHARING", false)) {
      //查询到正在分享  则直接跳分享界面
      startShareActivity();
    }
    return root;
  }

  @Override
  public void O() {
    H = true;
  }

  /**
   * Starts ShareActivity through r0 and then finishes the activity from i(), so the home activity
   * does not stay in the task behind it.
   */
  public final void startShareActivity() {
    r0(new Intent(l(), ShareActivity.class));
    Activity activity = i();
    if (activity != null) {
      activity.finish();
    }
  }

  /**
   * Static entry point that NavItemClickListener calls for index 0.
   */
  public static final void launchShare(final HomeFragment homeFragment) {
    homeFragment.startShareActivity();
  }
}
