package app.remote;

import app.dialog2.ActivityAlertBuilder;
import g.k.c.k;

public final class MessageDialogTask implements Runnable {
    public final ResponseParser2 host;
    public final k message;

    public MessageDialogTask(ResponseParser2 parser, k messageRef) {
        this.host = parser;
        this.message = messageRef;
    }

    @Override
    public final void run() {
        if (!this.host.owner.activity.isDestroyed() && !this.host.owner.activity.isFinishing()) {
            new ActivityAlertBuilder(this.host.owner.activity).setTitle("提示").setMessage((String) this.message.d).setIcon(R.drawable.body_icon).setPositiveButton(R.string.done, NoOpClickListener.INSTANCE).show();
        }
    }
}
