package app.remote;

import android.content.DialogInterface;

import g.k.c.f_2;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        } else {
            f_2.e("d");
            throw null;
        }
    }
}
