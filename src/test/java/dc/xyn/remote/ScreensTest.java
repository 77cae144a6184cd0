/*
 * Exercises MainActivity's About, Settings and Donate screens: dialogs with agreement text, the
 * system details page for this package, payment links, and the activation dialog that checks an
 * order string against the pro page. Failure cases cover a refused order, a repeated attempt, an
 * unreachable server and activities that cannot be started.
 */
package dc.xyn.remote;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;

import app.remote.DeviceState;

import dc.xyn.remote.main.MainActivity;

import java.net.ServerSocket;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends AppTest {
    /**
     * Set by open and used by each test afterwards.
     */
    private MainActivity activity;

    /** Launches to Home, opens that screen and clicks that button. */
    private void open(int screen, int button) {
        activity = launch(new Intent(Intent.ACTION_MAIN));
        activity.navController.select(screen);
        activity.findViewById(button).performClick();
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String title() {
        // valueOf turns a missing title into the text null instead of throwing.
        return String.valueOf(shadowOf(dialog()).getTitle());
    }

    private static String toast() {
        // The looper is idled first in case the toast was posted rather than shown directly.
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void assertPaymentLink(Intent intent) {
        // Only the fixed prefix is checked, so the rest of the link may vary.
        assertTrue(intent.getDataString(), intent.getDataString().startsWith("alipayqr://platformapi/startapp?saId=10000007"));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aboutShowsLicenceAndPrivacyThenGoesBackHome() {
        open(R.id.nav_about, R.id.about_license);
        assertEquals("用户协议", title());
        assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("用户协议\n本应用仅用于"));
        Button close = dialog().getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("关闭", close.getText().toString());
        close.performClick();
        shadowOf(getMainLooper()).idle();
        // Pressing close dismisses the dialog once the looper has run.
        assertFalse(dialog().isShowing());

        activity.findViewById(R.id.about_privacy).performClick();
        assertEquals("隐私协议", title());
        assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("隐私协议\n本应用只在"));

        activity.findViewById(R.id.about_back).performClick();
        assertEquals(R.id.nav_home, activity.navController.d().f_4);
        assertNotNull(activity.findViewById(R.id.home_tv_version));
    }

    @Test
    public void backgroundOpensThisAppsDetailsPage() {
        open(R.id.nav_settings, R.id.btn_open_background_set);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The package URI selects this app's own details page.
        assertEquals("package:dc.xyn.remote", started.getDataString());
    }

    @Test
    public void donateAndActivationPayViewStartPaymentLink() {
        open(R.id.nav_donate, R.id.donateAlipay);
        assertPaymentLink(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.donateActivate).performClick();
        // The pay view inside the activation dialog opens a further dialog, whose logo starts the
        // payment link.
        dialog().findViewById(R.id.activate_pay).performClick();
        assertEquals("激活", title());
        dialog().findViewById(R.id.zfb_logo).performClick();
        assertPaymentLink(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void activationAsksLicenceServerWhichRefuses() throws Exception {
        // The pro page answers with an empty JSON object, which must count as no order found.
        pages.put("pro", "{}");
        open(R.id.nav_donate, R.id.donateActivate);
        AlertDialog activation = dialog();
        EditText input = activation.findViewById(R.id.activate_input);
        Button check = activation.findViewById(R.id.activate_check);
        // Lengths 19 and 51 are rejected without a request: the button stays enabled and no new
        // dialog appears, while the 20-character order below is accepted.
        for (String tooShortOrLong : new String[] {"1".repeat(19), "1".repeat(51)}) {
            input.setText(tooShortOrLong);
            check.performClick();
            assertTrue(check.isEnabled());
            assertEquals(activation, dialog());
        }

        // "2024" five times gives 20 characters.
        String order = "2024".repeat(5);
        input.setText(order);
        check.performClick();
        // While the request runs, the button is disabled and shows the waiting text; it is enabled
        // again when the result dialog appears.
        assertFalse(check.isEnabled());
        assertEquals("请稍等,正在查询", check.getText().toString());
        await(() -> dialog() != activation);
        assertEquals("未查询到订单信息,请稍后再试", title());
        assertTrue(check.isEnabled());
        assertEquals("激活", check.getText().toString());
        assertEquals(1, forms("pro").size());
        // Here i is the bare deviceCode, unlike the check form's brand_device_code value.
        assertEquals(Map.of("i", String.valueOf(DeviceState.deviceCode), "d", order, "app", "dc.xyn.remote",
                "device", Build.FINGERPRINT, "version", "1.3", "versionCode", "8"), forms("pro").get(0));

        // A second click straight after shows a different dialog instead of asking again.
        check.performClick();
        assertEquals("操作频繁，稍后再试试吧", title());
    }

    @Test
    public void activationReportsNetworkFailure() throws Exception {
        open(R.id.nav_donate, R.id.donateActivate);
        AlertDialog activation = dialog();
        // Nothing listens on the port after the socket closes, so the request fails at connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("remote.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        ((EditText) activation.findViewById(R.id.activate_input)).setText("2024".repeat(5));
        Button check = activation.findViewById(R.id.activate_check);
        check.performClick();
        await(() -> dialog() != activation);
        assertEquals("操作失败, Error: 网络错误. 请切换WIFI或流量,或者稍后再试", title());
        assertTrue(check.isEnabled());
    }

    @Test
    public void failedStartsShowTheirToastsAndDialog() {
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // each start below fails and the app's fallback shows.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        open(R.id.nav_settings, R.id.btn_open_background_set);
        assertEquals("跳转失败，请手动前往系统设置", toast());

        activity.navController.select(R.id.nav_donate);
        activity.findViewById(R.id.donateAlipay).performClick();
        assertEquals("跳转失败，请大侠手动打开支付宝吧～", toast());

        activity.findViewById(R.id.donateActivate).performClick();
        dialog().findViewById(R.id.activate_pay).performClick();
        dialog().findViewById(R.id.zfb_logo).performClick();
        // In the activation dialog the same failure appears as a dialog title rather than a toast.
        assertEquals("跳转失败，请大侠手动打开支付宝吧～", title());
    }
}
