/*
 * Builds OkHttp requests and enqueues them asynchronously. get wraps the response function in a
 * LambdaResponseCallback, and post encodes the map as a form body. Both send the URL through
 * target to rewrite the origin, then through enqueue, which sets the User-Agent header and sends
 * the call on a client derived with AppConfig's timeouts.
 */
package app.dialog2;

import app.remote.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Asynchronous requests with the app's timeouts and user agent. With the system property
 * remote.server (e.g. http://127.0.0.1:8099) every request goes to that origin instead.
 */
public final class RemoteHttpClient {
    public static final RemoteHttpClient instance = new RemoteHttpClient();

    private final OkHttpClient client = new OkHttpClient();

    public final void get(String url, Function1<Response, Unit> onResponse) {
        enqueue(new Request.Builder().url(target(url)), new LambdaResponseCallback(onResponse));
    }

    public final void post(String url, Map<String, String> form, Callback callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        enqueue(new Request.Builder().url(target(url)).post(body.build()), callback);
    }

    private void enqueue(Request.Builder request, Callback callback) {
        // A client is derived for each call, so changes to AppConfig.connectTimeout or
        // defaultTimeout apply from the next request on.
        client.newBuilder()
                .connectTimeout(AppConfig.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(AppConfig.defaultTimeout, TimeUnit.MILLISECONDS)
                .build()
                .newCall(request.header("User-Agent", AppConfig.userAgent).build())
                .enqueue(callback);
    }

    private static HttpUrl target(String url) {
        String server = System.getProperty("remote.server");
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, on the calling thread,
        // before anything is enqueued.
        HttpUrl parsed = HttpUrl.get(url);
        if (server == null || server.isEmpty()) {
            return parsed;
        }
        HttpUrl origin = HttpUrl.get(server);
        // Only scheme, host and port are replaced; path and query keep their values, which is why
        // the test server can still route by the last path segment.
        return parsed.newBuilder().scheme(origin.scheme()).host(origin.host()).port(origin.port()).build();
    }
}
