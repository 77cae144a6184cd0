/*
 * Drives MainActivity through Robolectric to check where launches land, how home buttons and
 * drawer items move between screens and activities, and how Back and Up act on Home, on other
 * screens and after a deep link. Started activities are only queued on the shadow, not run, and
 * each started() call consumes one intent from that queue.
 */
package dc.xyn.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import app.remote.AppConfig;

import dc.xyn.remote.control.ControlActivity;
import dc.xyn.remote.main.MainActivity;
import dc.xyn.remote.share.ShareActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NavigationTest extends AppTest {
    /**
     * Launcher category as from a home-screen tap; the tests copy it with new Intent(MAIN) rather
     * than changing it.
     */
    private static final Intent MAIN = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    private static int screen(MainActivity activity) {
        return activity.navController.d().f_4;
    }

    /**
     * getNextStartedActivity returns null when nothing was started, so this throws
     * NullPointerException in that case.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Clicks the view that shows that text, or has it as its description. */
    private static void click(View root, String text) {
        // findViewsWithText matches views whose text contains the given text, ignoring case;
        // content descriptions are included because the toolbar buttons have none of their own
        // text.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Clicks the first match; with no match, get(0) throws IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    @Test
    public void startsToHomeWithToolbarAndDrawerHeader() {
        MainActivity activity = launch(MAIN);
        assertEquals(R.id.nav_home, screen(activity));
        assertEquals("首页", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("v1.3", ((TextView) activity.findViewById(R.id.home_tv_version)).getText().toString());
        assertEquals("远程控制 v1.3", ((TextView) activity.findViewById(R.id.tv_app)).getText().toString());
        assertFalse(activity.drawerLayout.m(activity.navView));
    }

    @Test
    public void firstLaunchOpensSettingsOnce() {
        // Removing the key undoes the false written by startServer. The first launch opens
        // Settings and the second lands on Home, so the first must leave a record behind.
        AppConfig.preferences.edit().remove("PREF_IS_FIRST_OPEN").commit();
        assertEquals(R.id.nav_settings, screen(launch(MAIN)));
        assertEquals(R.id.nav_home, screen(launch(MAIN)));
    }

    @Test
    public void homeButtonsOpenControlDrawerAndShare() {
        MainActivity activity = launch(MAIN);
        activity.findViewById(R.id.home_btn_control).performClick();
        assertEquals(ControlActivity.class.getName(), started(activity));
        // The control button keeps MainActivity open, while the sender button below finishes it.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.home_nav_drawer).performClick();
        assertTrue(activity.drawerLayout.m(activity.navView));
        activity.findViewById(R.id.home_btn_sender).performClick();
        assertEquals(ShareActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedSharingGoesStraightToShare() {
        // A stored sharing flag sends the launch straight to ShareActivity and finishes
        // MainActivity.
        AppConfig.preferences.edit().putBoolean("PREF_IS_SHARING", true).commit();
        MainActivity activity = launch(MAIN);
        assertEquals(ShareActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOpensAsItsOwnScreenWithUpdateChecks() throws Exception {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        assertEquals("屏幕分享", share.getTitle().toString());
        assertTrue(share.getActionBar().isShowing());
        // Any recorded request to the update page is enough, showing ShareActivity runs the update
        // checks on its own.
        await(() -> !forms("RemoteDroid_Update.md").isEmpty());
    }

    @Test
    public void drawerItemOpensItsScreenAndBackReturnsHome() {
        MainActivity activity = launch(MAIN);
        activity.findViewById(R.id.home_nav_drawer).performClick();
        click(activity.navView, "关于");
        assertEquals(R.id.nav_about, screen(activity));
        assertEquals("关于", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertTrue(activity.navView.getMenu().findItem(R.id.nav_about).isChecked());
        assertFalse(activity.drawerLayout.m(activity.navView));
        click(activity.navView, "捐赠");
        assertEquals(2, activity.navController.e());
        activity.onBackPressed();
        assertEquals(R.id.nav_home, screen(activity));
        assertTrue(activity.navView.getMenu().findItem(R.id.nav_home).isChecked());
    }

    @Test
    public void backClosesDrawerThenLeavesFromHome() {
        MainActivity activity = launch(MAIN);
        activity.drawerLayout.a();
        activity.onBackPressed();
        assertFalse(activity.drawerLayout.m(activity.navView));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upOpensDrawerOnHomeAndGoesBackElsewhere() {
        MainActivity activity = launch(MAIN);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // On Home the toolbar's navigation button opens the drawer; after moving to background
        // settings the same button goes up to Home without finishing the activity.
        click(toolbar, "打开菜单");
        assertTrue(activity.drawerLayout.m(activity.navView));
        click(activity.navView, "后台设置");
        click(toolbar, "向上导航");
        assertEquals(R.id.nav_home, screen(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void upFromDeepLinkedScreenRebuildsTaskAtStart() {
        // Navigation reads this extra as the path of a deep link: the graph, then nav_about.
        Intent deepLink = new Intent(MAIN).putExtra("android-support-nav:controller:deepLinkIds", new int[] {R.id.mobile_navigation, R.id.nav_about});
        MainActivity activity = launch(deepLink);
        assertEquals(R.id.nav_about, screen(activity));
        assertEquals(1, activity.navController.e());
        assertTrue(activity.v());
        // The task is rebuilt with a new MainActivity intent holding only the graph id and
        // FLAG_ACTIVITY_CLEAR_TASK, and launching that intent lands on Home.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertArrayEquals(new int[] {R.id.mobile_navigation}, next.getIntArrayExtra("android-support-nav:controller:deepLinkIds"));
        assertTrue(activity.isFinishing());
        assertEquals(R.id.nav_home, screen(launch(next)));
    }

    @Test
    public void unknownDestinationFailsLoudly() {
        MainActivity activity = launch(MAIN);
        Exception e = assertThrows(IllegalArgumentException.class, () -> activity.navController.f(R.id.toolbar, null, null));
        // The message must name the id, and the screen must stay on Home after the failed call.
        assertTrue(e.getMessage(), e.getMessage().contains("id/toolbar"));
        assertEquals(R.id.nav_home, screen(activity));
    }
}
