/* Stand-in for AndroidX's Fragment under its shrunk name: N is onCreateView, O onDestroyView. */
package e.l.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

public class l {
    /** set when onDestroyView has run */
    public boolean H;
    /** the activity that hosts it, set by the nav controller */
    public ComponentActivity activity;

    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void O() {
        H = true;
    }

    /** getActivity */
    public final ComponentActivity i() {
        return activity;
    }

    /** getContext */
    public final Context l() {
        return activity;
    }

    /** startActivity */
    public final void r0(Intent intent) {
        activity.startActivity(intent);
    }
}
