/* Stand-in for OkHttp's ResponseBody under its shrunk name: wraps okhttp3.ResponseBody.
 * Kept for the activation check (ActivateClickListener), which keeps its given form; the rest calls okhttp3. */
package h;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;

public final class d0 {
    public final ResponseBody body;

    public d0(ResponseBody body) {
        this.body = body;
    }

    /** The whole body as text. */
    public String y() {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {
        body.close();
    }
}
