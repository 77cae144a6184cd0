/* Stand-in for OkHttp's Callback under its shrunk name: a is onResponse, b is onFailure.
 * Kept for the activation check (ActivateClickListener), which keeps its given form; the rest calls okhttp3. */
package h;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface f_2 extends Callback {
    void a(e_2 call, b0 response);

    void b(e_2 call, IOException e);

    @Override
    default void onResponse(Call call, Response response) {
        a(new e_2(call), new b0(response));
    }

    @Override
    default void onFailure(Call call, IOException e) {
        b(new e_2(call), e);
    }
}
