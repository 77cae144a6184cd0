/* Stand-in for OkHttp's Response under its shrunk name: wraps okhttp3.Response; j is its body.
 * Kept for the activation check (ActivateClickListener), which keeps its given form; the rest calls okhttp3. */
package h;

import okhttp3.Response;

public final class b0 {
    public final d0 j;

    public b0(Response response) {
        this.j = response.body() == null ? null : new d0(response.body());
    }
}
