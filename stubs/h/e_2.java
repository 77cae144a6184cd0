/* Stand-in for OkHttp's Call under its shrunk name: wraps okhttp3.Call.
 * Kept for the activation check (ActivateClickListener), which keeps its given form; the rest calls okhttp3. */
package h;

import okhttp3.Call;

public final class e_2 {
    public final Call call;

    public e_2(Call call) {
        this.call = call;
    }
}
