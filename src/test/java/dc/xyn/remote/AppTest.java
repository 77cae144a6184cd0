/*
 * Subclasses fill pages, launch MainActivity, then poll with await until background responses have
 * landed, and afterwards inspect requests or forms. startServer must run before each test: it
 * points remote.server at the new server and zeroes the UpdateChecker times and cache. Those are
 * static, so they would otherwise carry over between tests and suppress rechecks. stopServer
 * clears the property, so requests are no longer redirected.
 */
package dc.xyn.remote;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.remote.AppConfig;
import app.remote.DeviceState;
import app.remote.UpdateChecker;

import dc.xyn.remote.main.MainActivity;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: a MockWebServer that every request goes to (remote.server), serving
 * pages by the URL's last path segment, and the app's static state reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final MockWebServer server = new MockWebServer();
    /** page bodies by last path segment; a missing one answers 404 */
    protected final Map<String, String> pages = new ConcurrentHashMap<>();
    /** "last-segment body" of every request served */
    protected final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                List<String> segments = request.getRequestUrl().pathSegments();
                // Only the last segment is the key, so two paths ending in the same file name
                // share one entry.
                String page = segments.get(segments.size() - 1);
                // The body is read for GETs too and is empty there, so a GET of the CMS page is
                // recorded as "RemoteDroid_CMS.md " with a trailing space.
                requests.add(page + " " + request.getBody().readUtf8());
                String body = pages.get(page);
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        // server.url("/") gives the server's origin; RemoteHttpClient.target takes only its
        // scheme, host and port.
        System.setProperty("remote.server", server.url("/").toString());
        // commit writes synchronously before the activity reads the preferences;
        // PREF_IS_FIRST_OPEN false keeps launches on Home instead of Settings.
        AppConfig.preferences.edit().clear().putBoolean("PREF_IS_FIRST_OPEN", false).commit();
        UpdateChecker.activityCheckTime = 0;
        UpdateChecker.statusCheckTime = 0;
        UpdateChecker.staticCheckTime = 0;
        UpdateChecker.previewCheckTime = 0;
        UpdateChecker.userCheckTime = 0;
        UpdateChecker.cachedValue = null;
        UpdateChecker.isUpdateForce = false;
        AppConfig.debugEnabled = false;
        DeviceState.lastRequestTime = 0;
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("remote.server");
        server.shutdown();
    }

    protected static MainActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, for up to five seconds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of 50 ms make the five seconds. The looper is idled before each check so
        // posted callbacks run first, and the condition is read at least once even when already
        // true.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        // Throws AssertionError, failing the calling test.
        fail("condition not met in time");
    }

    /** The decoded forms of the requests to that page. */
    protected List<Map<String, String>> forms(String page) {
        List<Map<String, String>> forms = new ArrayList<>();
        for (String request : requests) {
            // Matching on the page plus a space keeps a page from also matching longer names that
            // start with it.
            if (request.startsWith(page + " ")) {
                Map<String, String> form = new HashMap<>();
                // Pairs are split on the first = only, so a value containing = stays whole. Pairs
                // without = are skipped, so a GET's empty body yields an empty map, which still
                // counts as an entry in the list.
                for (String pair : request.substring(page.length() + 1).split("&")) {
                    String[] parts = pair.split("=", 2);
                    if (parts.length == 2) {
                        // URLDecoder turns + into a space and %XX escapes into UTF-8 characters.
                        form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
                    }
                }
                forms.add(form);
            }
        }
        return forms;
    }
}
