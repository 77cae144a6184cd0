/*
 * Hosts the navigation drawer and nav graph. onCreate installs the toolbar as the action bar,
 * fills the drawer header and creates a bar configuration whose only top-level destination is
 * nav_home. It also registers d_2 as the NavigationView's item listener and adds an e_2 listener
 * to the controller. The fields set in onCreate are later read by onBackPressed, onStart, v and
 * NavItemClickListener, so onCreate must run first, and null reads report the field name through
 * f_2 and throw. onStart refreshes the header text and sends any stored crash report.
 */
package dc.xyn.remote.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

import app.dialog.ConditionCheck;
import app.dialog2.LambdaResponseCallback;
import app.dialog2.RemoteHttpClient;
import app.remote.AppConfig;
import app.remote.DeviceState;
import app.remote.ResponseCloser;
import app.remote.UpdateCheckActivity;
import app.remote.UpdateChecker;
import app.remote.ViewTimestampUpdater;

import dc.xyn.remote.DroidApplication;
import dc.xyn.remote.R;

import e.b.a.j_2;
import e.b.a.r;
import e.b.a.u;
import e.p.i_2;
import e.p.k$a;
import e.p.t.d_2;
import e.p.t.e_2;

import g.k.c.f_2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MainActivity  extends UpdateCheckActivity {
    /**
     * Built in onCreate from the top-level set, the drawer and the fallback listener; v reads its
     * a, b and c fields back.
     */
    public e.p.t.c appBarConfiguration;
    public DrawerLayout drawerLayout;
    public NavController navController;
    public NavigationView navView;
    /**
     * The drawer header view that onStart fills with UpdateChecker's cached text and passes to the
     * refresh request.
     */
    public TextView cmsTextView;

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout == null) {
            f_2.f("drawerLayout");
            throw null;
        } else if (drawerLayout.m(this.navView)) {
            DrawerLayout drawerLayout2 = this.drawerLayout;
            if (drawerLayout2 == null) {
                f_2.f("drawerLayout");
                throw null;
            } else {
                drawerLayout2.c(navView, true);
            }
        } else {
            i.b();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View toolbarView = findViewById(R.id.toolbar);
        f_2.b(toolbarView, "findViewById(R.id.toolbar)");
        Toolbar toolbar = (Toolbar) toolbarView;
        j_2 delegate = (j_2) r();
        // The toolbar is installed only when the delegate's f_4 is an Activity; otherwise it is
        // left uninstalled.
        if (delegate.f_4 instanceof Activity) {
            delegate.G();
            e.b.a.a actionBar = delegate.k;
            // A u action bar already held in delegate.k means the window decor supplies one, and
            // this case throws instead of replacing it.
            if (actionBar instanceof u) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.l_2 = null;
            if (actionBar != null) {
                // Any previous action bar gets h() before it is replaced by the r built from the
                // toolbar, the activity title and delegate.i.
                actionBar.h();
            }
            Object host = delegate.f_4;
            r toolbarActionBar = new r(toolbar, ((Activity) host).getTitle(), delegate.i);
            delegate.k = toolbarActionBar;
            delegate.h.setCallback(toolbarActionBar.c);
            delegate.g();
        }
        View drawerView = findViewById(R.id.drawer_layout);
        f_2.b(drawerView, "findViewById(R.id.drawer_layout)");
        this.drawerLayout = (DrawerLayout) drawerView;
        View foundNavView = findViewById(R.id.nav_view);
        f_2.b(foundNavView, "findViewById(R.id.nav_view)");
        NavigationView navigationView = (NavigationView) foundNavView;
        this.navView = navigationView;

        final View headerView = navigationView.c(R.layout.nav_header_main);
        final View cmsView = headerView.findViewById(R.id.tv_cms);
        f_2.b(cmsView, "headerLayout.findViewById(R.id.tv_cms)");
        cmsTextView = (TextView) cmsView;
        // The header label is app_name followed by " v1.3", the same version string that
        // HomeFragment shows.
        final String appName = getString(R.string.app_name) + " v" + "1.3";
        final View appNameView = headerView.findViewById(R.id.tv_app);
        f_2.b(appNameView, "headerLayout.findViewById<TextView>(R.id.tv_app)");
        ((TextView) appNameView).setText(appName);

        this.navController = j_2.i_2.G(this, R.id.nav_host_fragment);
        // Only nav_home is top-level; v passes this set to q0 together with the current
        // destination.
        final Set topLevelDestIds = Collections.singleton(R.id.nav_home);
        f_2.b(topLevelDestIds, "java.util.Collections.singleton(element)");
        DrawerLayout drawerLayout = this.drawerLayout;

        if (drawerLayout == null) {
            f_2.f("drawerLayout");
            throw null;
        }
        final AlwaysFalseFunction alwaysFalseFunction = AlwaysFalseFunction.INSTANCE;
        final Set topLevelDestinationSet = new HashSet();

        topLevelDestinationSet.addAll(topLevelDestIds);

        // AlwaysFalseFunction is wrapped in ConditionCheck and stored as the configuration's c; v
        // calls a() on it when no up navigation happened and uses the result.
        final ConditionCheck fallbackOnNavigateUpListener = new ConditionCheck(alwaysFalseFunction);

        this.appBarConfiguration = new e.p.t.c(topLevelDestinationSet, drawerLayout, fallbackOnNavigateUpListener, null);

        final NavController navController = this.navController;
        if (navController == null) {
            f_2.f("navController");
            throw null;
        }
        final e.p.t.c appBarConfiguration = this.appBarConfiguration;

        if (navController == null) {
            f_2.e("navController");
            throw null;
        }
        navController.a(new e.p.t.b(this, appBarConfiguration));
        final NavigationView navigationView2 = this.navView;
        if (navigationView2 == null) {
            f_2.f("navView");
            throw null;
        }
        final NavController navController2 = this.navController;
        if (navController2 == null) {
            f_2.f("navController");
            throw null;
        }


        if (navigationView2 == null) {
            f_2.e("$this$setupWithNavController");
            throw null;
        }
        if (navController2 == null) {
            f_2.e("navController");
            throw null;
        }
        // Drawer item selections go to d_2 with the controller and the view. e_2 is added to the
        // controller holding the view only through a WeakReference, so this listener alone does
        // not keep the view from being collected.
        navigationView2.setNavigationItemSelectedListener(new d_2(navController2, navigationView2));
        final WeakReference weakReference = new WeakReference(navigationView2);
        navController2.a(new e_2(weakReference, navController2));

        // The flag defaults to true, so a fresh install navigates once to the settings
        // destination; writing false afterwards stops later launches from repeating it.
        if (AppConfig.preferences.getBoolean("PREF_IS_FIRST_OPEN", true)) {
            final NavController navController3 = this.navController;
            if (navController3 == null) {
                f_2.f("navController");
                throw null;
            }
            navController3.f(R.id.action_nav_home_to_nav_settings, null, null);
            AppConfig.preferences.edit().putBoolean("PREF_IS_FIRST_OPEN", false).apply();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        final TextView cmsTV = this.cmsTextView;
        if (cmsTV == null) {
            f_2.f("cmsTV");
            throw null;
        }

        // A cached value from an earlier check is shown at once; a null value leaves the current
        // text in place.
        final String cachedValue = UpdateChecker.cachedValue;

        if (cachedValue != null && cmsTV != null) {
            cmsTV.setText(cachedValue);
        }

        final long nowMs = System.currentTimeMillis();

        // The refresh is throttled to about once per minute. A check 30 s ago gives 30,000 ms,
        // which is not above 60,000, so no request is sent; a check 61 s ago sends one, and
        // ViewTimestampUpdater receives nowMs and the view.
        if (nowMs - UpdateChecker.statusCheckTime > 60 * 1000) {
            RemoteHttpClient.instance.get("https://github.com/example-user/GithubShared/blob/master/RemoteDroid_CMS.md", new ViewTimestampUpdater(nowMs, cmsTV));
        }

        final SharedPreferences crashPref = DroidApplication.getInstance().getSharedPreferences("PREF_KEY_Crash_Info", Context.MODE_PRIVATE);
        // The new-crash flag is cleared before the post is sent, so each stored crash is posted at
        // most once, even if the request fails.
        if (crashPref.getBoolean("PREF_KEY_Has_New_Crash", false)) {
            final StringBuilder crashSb = new StringBuilder().append("crash——————————\n").append(crashPref.getString("PREF_KEY_Crash_Info", ""));
            final String crashContent = crashSb.toString();
            crashPref.edit().putBoolean("PREF_KEY_Has_New_Crash", false).apply();

            RemoteHttpClient.instance.post("https://remote.example:88/remotedroid-server/check", new HashMap<String, String>() {
                        {
                            // The i entry joins brand, device and DeviceState.deviceCode with
                            // underscores; the crash entry holds the stored crash text prefixed by
                            // a header line.
                            put("i", Build.BRAND + "_" + Build.DEVICE + "_" + DeviceState.deviceCode);
                            put("crash", crashContent);
                        }
                    },
                    new LambdaResponseCallback(ResponseCloser.INSTANCE));
        }
    }

    // Up navigation: opens the drawer on top-level destinations, otherwise navigates up,
    // rebuilding the task from the deep link when the nested graph's start destination is shown.
    @Override
    public boolean v() {
        final NavController navController = j_2.i_2.G(this, R.id.nav_host_fragment);

        final e.p.t.c appBarConfig = this.appBarConfiguration;

        if (appBarConfig == null) {
            f_2.f("appBarConfiguration");
            throw null;
        }

        boolean handled = false;
        if (appBarConfig == null) {
            f_2.e("appBarConfiguration");
            throw null;
        }

        final e.j.b.e_2 openableLayout = appBarConfig.b;
        final e.p.j_2 currentDestination = navController.d();


        final boolean result;
        // The top-level check needs both the openable layout b and a current destination. If
        // either is null, result is false and up navigation runs.
        if (openableLayout != null && currentDestination != null) {
            final Set<Integer> topLevelDestinations = appBarConfig.a;
            result = j_2.i_2.q0(currentDestination, topLevelDestinations);
        } else {
            result = false;
        }

        if (result) {
            // On a top-level destination, a() is called on the openable layout and the action
            // counts as handled without any navigation.
            openableLayout.a();
            handled = true;
        } else {
            boolean hasNavigated = false;
            // When e() returns 1, the task is rebuilt from a deep link; any other value uses the
            // result of h().
            if (navController.e() == 1) {
                e.p.j_2 destination = navController.d();
                int id = destination.f_4;
                e.p.k parent = destination.e_4;
                // Walks up from the current destination, where id is the child's f_4 and parent is
                // its e_4. The first parent whose m differs from the child's id becomes the
                // deep-link target. When m matches, the walk moves one level up, and reaching a
                // null parent leaves hasNavigated false.
                do {
                    if (parent == null) {
                        break;
                    }
                    if (parent.m != id) {
                        Bundle arguments = new Bundle();
                        Activity activity = navController.b_3;
                        // Only when the activity was started with an intent carrying data are that
                        // intent and the arguments from its matching deep link passed along.
                        if (activity != null && activity.getIntent() != null && navController.b_3.getIntent().getData() != null) {
                            arguments.putParcelable("android-support-nav:controller:deepLinkIntent", navController.b_3.getIntent());
                            e.p.j_2.a deepLinkMatch = navController.d.e(new i_2(navController.b_3.getIntent()));
                            if (deepLinkMatch != null) {
                                arguments.putAll(deepLinkMatch.e);
                            }
                        }
                        Context context = navController.a_3;
                        Intent intent;
                        // An Activity context relaunches its own class; otherwise the package's
                        // launch intent is used, or an empty Intent when the package has none.
                        if (context instanceof Activity) {
                            intent = new Intent(context, context.getClass());
                        } else {
                            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

                            if (intent == null) {
                                intent = new Intent();
                            }
                        }
                        // NEW_TASK together with CLEAR_TASK starts the relaunched activity in a
                        // fresh task and clears the existing one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        if (navController.d == null) {
                            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                        }
                        int destId = parent.f_4;

                        // Breadth-first search of the whole graph for parent.f_4. Each polled node
                        // either matches or, if it is an e.p.k graph, has all its children queued,
                        // and the loop stops at the first match or when the queue is empty.
                        ArrayDeque<e.p.j_2> deque = new ArrayDeque<>();
                        deque.add(navController.d);
                        e.p.j_2 node = null;
                        while (true) {
                            if (!(!deque.isEmpty() && node == null)) {
                                break;
                            }
                            e.p.j_2 childNode = deque.poll();
                            if (childNode.f_4 == destId) {
                                node = childNode;
                            } else if (childNode instanceof e.p.k) {
                                e.p.k graph = (e.p.k) childNode;
                                k$a iter = new k$a(graph);
                                while (iter.hasNext()) {
                                    deque.add((e.p.j_2) iter.next());
                                }
                            }
                        }
                        // A target id that is missing from the graph is an error, and the message
                        // uses the name from e.p.j_2.d.
                        if (node == null) {
                            String destName = e.p.j_2.d(context, destId);
                            throw new IllegalArgumentException("Navigation destination " + destName + " cannot be found in the navigation graph " + navController.d);
                        }
                        // The int array from node.b() is stored as the deep-link ids, and the
                        // following null check guards that extra before the builder uses it.
                        intent.putExtra("android-support-nav:controller:deepLinkIds", node.b());
                        intent.putExtra("android-support-nav:controller:deepLinkExtras", arguments);
                        if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                            throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                        }
                        e.h.a.f_2 taskStackBuilder = new e.h.a.f_2(context);
                        taskStackBuilder.a(new Intent(intent));

                        // Every intent gathered in the builder's d list, not only the one just
                        // added, gets the deep-link intent as an extra before c() runs.
                        for (int i3 = 0; i3 < taskStackBuilder.d.size(); i3++) {
                            taskStackBuilder.d.get(i3).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                        }
                        taskStackBuilder.c();
                        Activity activity2 = navController.b_3;
                        if (activity2 != null) {
                            activity2.finish();
                        }
                        hasNavigated = true;
                        break;
                    }
                    int id2 = parent.f_4;
                    parent = parent.e_4;
                    id = id2;
                } while (parent != null);
            } else {
                hasNavigated = navController.h();
            }

            // When no navigation happened, handled becomes the fallback listener's a() result; a
            // null fallback leaves it false.
            if (!hasNavigated) {
                final e.p.t.c.b fallbackOnNavigateUpListener = appBarConfig.c;
                if (fallbackOnNavigateUpListener != null) {
                    handled = fallbackOnNavigateUpListener.a();
                }
            } else {
                handled = true;
            }
        }
        // Returns true when handled; otherwise super.v() is called and its result is returned, so
        // the superclass runs only for unhandled up actions.
        return !handled && !super.v() ? false : true;
    }
}
