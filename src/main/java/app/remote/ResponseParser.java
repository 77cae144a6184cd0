/*
 * Extracts the text that follows the REMOTEDROID_CONTENT= marker in an HTTP response and caches it
 * in UpdateChecker.cachedValue. When the text is not blank, it posts it through TextUpdateRunnable
 * to the view held by a ViewTimestampUpdater on the main thread.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseParser extends Lambda<Unit> implements Function0<Unit> {
    public final ViewTimestampUpdater views;
    public final Response response;

    public ResponseParser(ViewTimestampUpdater viewTimestampUpdater, Response response) {

        super(0);

        this.views = viewTimestampUpdater;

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

        g.k.c.f_2.b(res, "res");

        int target = res.indexOf("REMOTEDROID_CONTENT=");
        

        // With no marker nothing is cached, posted or closed.
        if (target != -1) {
            Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
            // skip the 20 characters of the marker
            String textChunk = res.substring(target + 20);
            g.k.c.f_2.b(textChunk, "(this as java.lang.String).substring(startIndex)");
            result.element = textChunk;
            // The text ends at the first "</p>"; if none follows the marker, indexOf gives -1 and
            // substring throws. Example: "REMOTEDROID_CONTENT=New--Fixed</p>" becomes "New\nFixed"
            // after the replace below.
            String parsed = textChunk.substring(0, textChunk.indexOf("</p>"));
            g.k.c.f_2.b(parsed, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            result.element = parsed;

            String cleaned = parsed.replace("--", "\n");
            result.element = cleaned;

            // Cached even when blank, so an empty section overwrites an earlier value.
            UpdateChecker.cachedValue = cleaned;

            if(!StringsKt.isBlank(cleaned)) {
                AppConfig.mainHandler.post(new TextUpdateRunnable(this, result));
            }
            // The body is closed only on this branch, where the marker was found.
            ResponseBody body2 = this.response.body();
            if (body2 != null) {
                body2.close();
            }
        }
        return Unit.INSTANCE;
    }
}
