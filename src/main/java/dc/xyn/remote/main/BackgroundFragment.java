/*
 * Inflates the background screen and wires its single button to OpenSettingsListener, which is
 * given the button itself so it can take the context from it.
 */
package dc.xyn.remote.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import dc.xyn.remote.R;

import e.l.a.l;

public final class BackgroundFragment extends l {
  @Override
  public View N(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    if (layoutInflater == null) {
      g.k.c.f_2.e("inflater");
      throw null;
    }
    View root = layoutInflater.inflate(R.layout.fragment_background, viewGroup, false);
    View settingsButtonView = root.findViewById(R.id.btn_open_background_set);
    // The cast assumes the view with this id is a Button; any other view type throws
    // ClassCastException.
    Button button = (Button) settingsButtonView;
    button.setOnClickListener(new OpenSettingsListener(button));
    return root;
  }

  @Override
  public void O() {
    H = true;
  }
}
