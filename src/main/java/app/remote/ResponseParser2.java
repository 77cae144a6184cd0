package app.remote;

import h.b0;
import h.d0;

/**
 * Reads the update page: a ForceUpdateVersion above this version code forces the update, any other
 * text is shown as a notice.
 */
public final class ResponseParser2 extends g.k.c.g_2 implements g.k.b.a<g.h_2> {
    public final ActivityCheckCallback owner;
    public final b0 response;

    public ResponseParser2(ActivityCheckCallback owner, b0 response) {
        super(0);
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final g.h_2 invoke() {
        d0 body = this.response.j;
        if (body == null) {
            g.k.c.f_2.d();
            throw null;
        }
        String res = body.y();
        int target = g.o.f_2.f(res, "REMOTEDROID_CONTENT=", 0, false, 6);
        if (target != -1) {
            String textChunk = res.substring(target + 20);
            String parsed = textChunk.substring(0, g.o.f_2.f(textChunk, "</p>", 0, false, 6));
            if (UpdateChecker.access$parseIntegerConfig(UpdateChecker.instance, "ForceUpdateVersion", parsed) > 8) {
                UpdateChecker.isUpdateForce = true;
                AppConfig.preferences.edit().putBoolean("PREF_FORCE_UPDATE", true).apply();
                AppConfig.mainHandler.post(new ForceUpdateDialogTask(this.owner.activity));
            } else {
                g.k.c.k<String> message = new g.k.c.k<>();
                message.d = g.o.f_2.n(parsed, "--", "\n", false, 4);
                if (!g.o.f_2.g(message.d)) {
                    AppConfig.mainHandler.post(new MessageDialogTask(this, message));
                }
            }
            body.close();
        }
        return g.h_2.a;
    }
}
