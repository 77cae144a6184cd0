/*
 * Runs once per update-page response, holding the ActivityCheckCallback that asked for it. It
 * reads the body and cuts out the text between the REMOTEDROID_CONTENT= marker and the next </p>.
 * It then either records a forced update (static flag, preference and a dialog posted to the main
 * handler) or posts the text as a message dialog.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads the update page: a ForceUpdateVersion above this version code forces the update, any other
 * text is shown as a notice.
 */
public final class UpdatePageParser extends Lambda<Unit> implements Function0<Unit> {
    public final ActivityCheckCallback owner;
    public final Response response;

    public UpdatePageParser(ActivityCheckCallback owner, Response response) {
        super(0);
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final Unit invoke() {
        ResponseBody body = this.response.body();
        if (body == null) {
            g.k.c.f_2.d();
            throw null;
        }
        String res = UpdateChecker.instance.readBody(body);
        int target = res.indexOf("REMOTEDROID_CONTENT=");
        if (target != -1) {
            // 20 is the length of REMOTEDROID_CONTENT=, so the chunk starts right after the
            // marker.
            String textChunk = res.substring(target + 20);
            // If no </p> follows, indexOf gives -1 and substring(0, -1) throws
            // StringIndexOutOfBoundsException.
            String parsed = textChunk.substring(0, textChunk.indexOf("</p>"));
            // The tests' page ForceUpdateVersion9ForceUpdateVersion, with 9 between the keys,
            // takes this branch against the app's version code 8.
            if (UpdateChecker.instance.parseIntegerConfig("ForceUpdateVersion", parsed) > 8) {
                UpdateChecker.isUpdateForce = true;
                AppConfig.preferences.edit().putBoolean("PREF_FORCE_UPDATE", true).apply();
                AppConfig.mainHandler.post(new ForceUpdateDialogTask(this.owner.activity));
            } else {
                Ref.ObjectRef<String> message = new Ref.ObjectRef<>();
                // Double hyphens mark line breaks, so new--version becomes new and version on two
                // lines.
                message.element = parsed.replace("--", "\n");
                if (!StringsKt.isBlank(message.element)) {
                    // Blank text posts no dialog at all.
                    AppConfig.mainHandler.post(new MessageDialogTask(this, message));
                }
            }
            body.close();
        }
        return Unit.INSTANCE;
    }
}
