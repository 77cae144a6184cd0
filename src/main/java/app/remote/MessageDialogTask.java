package app.remote;

import app.dialog2.ActivityAlertBuilder;
import kotlin.jvm.internal.Ref;

public final class MessageDialogTask implements Runnable {
    public final UpdatePageParser host;
    public final Ref.ObjectRef<String> message;

    public MessageDialogTask(UpdatePageParser parser, Ref.ObjectRef<String> messageRef) {
        this.host = parser;
        this.message = messageRef;
    }

    @Override
    public final void run() {
        if (!this.host.owner.activity.isDestroyed() && !this.host.owner.activity.isFinishing()) {
            new ActivityAlertBuilder(this.host.owner.activity).setTitle("提示").setMessage(this.message.element).setIcon(R.drawable.body_icon).setPositiveButton(R.string.done, NoOpClickListener.INSTANCE).show();
        }
    }
}
