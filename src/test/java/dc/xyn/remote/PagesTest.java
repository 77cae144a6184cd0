/*
 * Checks how MainActivity's start handles each remote page. The CMS text is shown and cached, and
 * the update page shows a notice or forces an update. The static and preview pages change
 * AppConfig, and the check form is posted at most once in twelve hours. Pages lacking the
 * REMOTEDROID_CONTENT= marker, and a server that is down, must leave every value unchanged. Where
 * a second launch has to ask again, the test zeroes the matching UpdateChecker time itself.
 */
package dc.xyn.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.remote.AppConfig;
import app.remote.DeviceState;
import app.remote.UpdateChecker;

import dc.xyn.remote.main.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PagesTest extends AppTest {
    private static final Intent MAIN = new Intent(Intent.ACTION_MAIN);

    private static String page(String text) {
        // Wraps text as UpdatePageParser expects: the marker right after <p>, and the text ending
        // at </p>.
        return "<p>REMOTEDROID_CONTENT=" + text + "</p>";
    }

    private static String cms(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_cms)).getText().toString();
    }

    private static String dialogTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // null when no dialog has been shown since the last reset.
        return dialog == null ? null : shadowOf(dialog).getTitle().toString();
    }

    /** Lets requests that would go out come back (to show that none did). */
    private static void settle() throws InterruptedException {
        // 16 rounds of 50 ms, about 800 ms, with the main looper idled each round so posted
        // results also run.
        for (int i = 0; i < 16; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private int count(String page) {
        // Counts GETs as well, which forms would only report as empty maps.
        return (int) requests.stream().filter(r -> r.startsWith(page + " ")).count();
    }

    @Test
    public void cmsTextIsShownAndCachedForAMinute() throws Exception {
        pages.put("RemoteDroid_CMS.md", page("hello--world"));
        MainActivity first = launch(MAIN);
        // The -- in the page becomes a newline in the shown text.
        await(() -> "hello\nworld".equals(cms(first)));
        assertEquals("hello\nworld", UpdateChecker.cachedValue);

        pages.put("RemoteDroid_CMS.md", page("changed"));
        MainActivity second = launch(MAIN);
        // The second launch shows the cached text at once; settle then shows no later request
        // replaced it, and the changed page is never fetched.
        assertEquals("hello\nworld", cms(second));
        settle();
        assertEquals("hello\nworld", cms(second));
        assertEquals(1, count("RemoteDroid_CMS.md"));
    }

    @Test
    public void updateNoticeShowsInADialog() throws Exception {
        pages.put("RemoteDroid_Update.md", page("new--version"));
        launch(MAIN);
        await(() -> dialogTitle() != null);
        assertEquals("提示", dialogTitle());
        assertEquals("new\nversion", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void forceUpdateEndsTheActivityAndStaysForTheNextStart() throws Exception {
        pages.put("RemoteDroid_Update.md", page("ForceUpdateVersion9ForceUpdateVersion"));
        MainActivity first = launch(MAIN);
        await(() -> "应用需要更新".equals(dialogTitle()));
        assertTrue(UpdateChecker.isUpdateForce);
        assertTrue(AppConfig.preferences.getBoolean("PREF_FORCE_UPDATE", false));
        // The positive button finishes the activity once the looper runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());

        // The reset forgets the first dialog, and zeroing activityCheckTime keeps the first
        // check's time from holding back the second launch.
        ShadowAlertDialog.reset();
        UpdateChecker.activityCheckTime = 0;
        MainActivity second = launch(MAIN);
        await(() -> "应用需要更新".equals(dialogTitle()));
        settle();
        // Still one request: the stored PREF_FORCE_UPDATE brings the dialog back without fetching
        // the page, and the second activity is not finished.
        assertEquals(1, count("RemoteDroid_Update.md"));
        assertFalse(second.isFinishing());
    }

    @Test
    public void staticAndPreviewPagesSetTheConfig() throws Exception {
        // Each value sits between two copies of its key; the values land in AppConfig and in
        // preferences under the same names.
        pages.put("RemoteDroid_Static.md", page("ConnectTimeout7000ConnectTimeout ScreenshotMaxWidth720ScreenshotMaxWidth"));
        // A preview page of true turns on debugEnabled, after which the donate screen's Alipay
        // button is gone.
        pages.put("RemoteDroid_Preview.md", page("true"));
        // Start values differ from the page's so that a change can be seen.
        AppConfig.connectTimeout = 10000;
        AppConfig.screenshotMaxWidth = 480;
        MainActivity activity = launch(MAIN);
        await(() -> AppConfig.screenshotMaxWidth == 720 && AppConfig.debugEnabled);
        assertEquals(7000, AppConfig.connectTimeout);
        assertEquals(7000, AppConfig.preferences.getInt("ConnectTimeout", -1));
        assertEquals(720, AppConfig.preferences.getInt("ScreenshotMaxWidth", -1));

        activity.navController.select(R.id.nav_donate);
        assertEquals(View.GONE, activity.findViewById(R.id.donateAlipay).getVisibility());
    }

    @Test
    public void checkInPostsTheDeviceOnceIn12Hours() throws Exception {
        // Answers the check post with status 200 and an empty body instead of a 404.
        pages.put("check", "");
        // PREF_D is sent as the d field.
        AppConfig.preferences.edit().putString("PREF_D", "ORDER-0001").commit();
        launch(MAIN);
        await(() -> AppConfig.preferences.getLong("PREF_CHECK_USER_LAST", 0) > 0);
        Map<String, String> form = forms("check").get(0);
        assertEquals(Build.BRAND + "_" + Build.DEVICE + "_" + DeviceState.deviceCode, form.get("i"));
        assertEquals("com.example.remote", form.get("app"));
        assertEquals(Build.FINGERPRINT, form.get("device"));
        assertEquals("1.3", form.get("version"));
        assertEquals("8", form.get("versionCode"));
        assertEquals("ORDER-0001", form.get("d"));
        assertEquals(UpdateChecker.userCheckTime, AppConfig.preferences.getLong("PREF_CHECK_USER_LAST", 0));

        // Only the preview time is cleared, so the preview page is asked twice. The check post
        // stays at one because its stored time still falls within twelve hours.
        UpdateChecker.previewCheckTime = 0;
        launch(MAIN);
        settle();
        assertEquals(2, count("RemoteDroid_Preview.md"));
        assertEquals(1, forms("check").size());
    }

    @Test
    public void pagesWithoutTheMarkerChangeNothing() throws Exception {
        // Each page carries its payload but not the marker.
        pages.put("RemoteDroid_CMS.md", "<p>hello</p>");
        pages.put("RemoteDroid_Update.md", "<p>ForceUpdateVersion9ForceUpdateVersion</p>");
        pages.put("RemoteDroid_Static.md", "<p>ConnectTimeout7000ConnectTimeout</p>");
        pages.put("RemoteDroid_Preview.md", "<p>true</p>");
        AppConfig.connectTimeout = 10000;
        MainActivity activity = launch(MAIN);
        // All four times are set even without the marker, so every response was handled before the
        // asserts.
        await(() -> UpdateChecker.statusCheckTime > 0 && UpdateChecker.activityCheckTime > 0
                && UpdateChecker.staticCheckTime > 0 && UpdateChecker.previewCheckTime > 0);
        settle();
        assertEquals("", cms(activity));
        assertNull(UpdateChecker.cachedValue);
        assertNull(dialogTitle());
        assertFalse(UpdateChecker.isUpdateForce);
        assertEquals(10000, AppConfig.connectTimeout);
        assertFalse(AppConfig.preferences.contains("ConnectTimeout"));
        assertFalse(AppConfig.debugEnabled);
    }

    @Test
    public void failedRequestsKeepTheCachedValues() throws Exception {
        UpdateChecker.cachedValue = "cached";
        AppConfig.connectTimeout = 10000;
        // A stopped server makes every request fail; the GETs end in
        // LambdaResponseCallback.onFailure, which does nothing.
        server.shutdown();
        MainActivity activity = launch(MAIN);
        settle();
        assertEquals("cached", cms(activity));
        assertEquals("cached", UpdateChecker.cachedValue);
        // The times stay 0 because they are only set after a response, so the next start asks
        // again.
        assertEquals(0, UpdateChecker.statusCheckTime);
        assertEquals(0, UpdateChecker.userCheckTime);
        assertFalse(AppConfig.preferences.contains("PREF_CHECK_USER_LAST"));
        assertEquals(10000, AppConfig.connectTimeout);
        assertNull(dialogTitle());
    }
}
