/*
 * Follows a crash end to end. An uncaught exception on a fresh thread must reach the handler that
 * CrashReporter passes on to, and must be written both to preferences and to exactly one Log-
 * file. It must then be posted once in a check form on the next launch and never again. The class
 * also checks that a worker looper killed by an exception is replaced by a thread with the next
 * number, and covers the AppConfig helpers for toasts, strings and background work.
 */
package dc.xyn.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;

import app.remote.AppConfig;
import app.remote.CrashReporter;
import app.remote.DeviceState;
import app.remote.input.RemoteThreadCounter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CrashTest extends AppTest {
    private static SharedPreferences crashPrefs() {
        return DroidApplication.getInstance().getSharedPreferences("PREF_KEY_Crash_Info", 0);
    }

    @Test
    public void crashIsStoredThenPostedOnce() throws Exception {
        AtomicReference<Throwable> previous = new AtomicReference<>();
        // The cast only succeeds if the CrashReporter created in DroidApplication.onCreate is the
        // default handler; replacing defaultHandler records what it passes on instead of reaching
        // the runner's handler.
        CrashReporter reporter = (CrashReporter) Thread.getDefaultUncaughtExceptionHandler();
        reporter.defaultHandler = (thread, ex) -> previous.set(ex);
        File dir = new File(AppConfig.crashLogDir);
        File[] old = dir.listFiles();
        // Old logs are removed first so the later count of exactly one file holds.
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        // The exception leaves the thread uncaught, so it goes to the default handler, which runs
        // on this thread before it ends; join therefore waits for the report to be written.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom", new IOException("disk"));
        });
        crashing.start();
        crashing.join();

        assertTrue(previous.get() instanceof IllegalStateException);
        assertTrue(crashPrefs().getBoolean("PREF_KEY_Has_New_Crash", false));
        String report = crashPrefs().getString("PREF_KEY_Crash_Info", "");
        // Both the outer exception and its cause must appear, so the report includes the cause
        // chain.
        for (String line : new String[] {"app=dc.xyn.remote", "version=1.3", "versionCode=8",
                "device=" + Build.FINGERPRINT, "IllegalStateException: boom", "IOException: disk"}) {
            assertTrue(report, report.contains(line));
        }
        File[] logs = dir.listFiles();
        assertEquals(1, logs.length);
        assertTrue(logs[0].getName().startsWith("Log-"));
        // The log file holds exactly the text stored in preferences.
        assertEquals(report, new String(Files.readAllBytes(logs[0].toPath())));

        launch(new Intent(Intent.ACTION_MAIN));
        // The launch sends two check posts, the crash report and the regular check-in, which are
        // told apart by the crash key.
        await(() -> crashForms() == 1 && forms("check").size() == 2);
        // Default true makes a missing key fail as well as a flag that was left set.
        assertFalse(crashPrefs().getBoolean("PREF_KEY_Has_New_Crash", true));
        for (Map<String, String> form : forms("check")) {
            if (form.containsKey("crash")) {
                assertEquals(Build.BRAND + "_" + Build.DEVICE + "_" + DeviceState.deviceCode, form.get("i"));
                // endsWith, since the crash field carries other text before the stored report.
                assertTrue(form.get("crash").endsWith(report));
            }
        }

        launch(new Intent(Intent.ACTION_MAIN));
        // The second launch gets half a second to send anything; await with a true condition then
        // just idles the looper once, and the crash post count must still be one.
        Thread.sleep(500);
        await(() -> true);
        assertEquals(requests.toString(), 1, crashForms());
    }

    private int crashForms() {
        return (int) forms("check").stream().filter(form -> form.containsKey("crash")).count();
    }

    @Test
    public void failedWorkerIsReplacedByTheNextNumber() throws Exception {
        for (int round = 0; round < 2; round++) {
            // Read again each round, because the failing handler is replaced.
            Handler failing = AppConfig.workerHandler;
            String last = failing.getLooper().getThread().getName();
            // The number follows the fixed prefix: RemoteDroidThread3 gives next 4, so the
            // replacement must be RemoteDroidThread4 with the counter at 5.
            int next = Integer.parseInt(last.substring("RemoteDroidThread".length())) + 1;
            // post returns true once the task is queued on the doomed looper.
            assertTrue(failing.post(() -> {
                throw new IllegalStateException("worker");
            }));
            await(() -> AppConfig.workerHandler != failing);
            assertEquals("RemoteDroidThread" + next, AppConfig.workerHandler.getLooper().getThread().getName());
            assertEquals(next + 1, RemoteThreadCounter.count);
            AtomicReference<Thread> ran = new AtomicReference<>();
            AppConfig.workerHandler.post(() -> ran.set(Thread.currentThread()));
            await(() -> ran.get() != null);
            // Work posted to the replacement runs on that handler's own looper thread.
            assertSame(AppConfig.workerHandler.getLooper().getThread(), ran.get());
        }
    }

    @Test
    public void helpersToastLookUpAndRunInBackground() throws Exception {
        AppConfig.INSTANCE.showToast("hello");
        await(() -> "hello".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("远程控制", AppConfig.INSTANCE.getString(R.string.app_name));

        AtomicReference<Thread> failed = new AtomicReference<>();
        // With true as the first argument, the block's exception ends its thread without a new
        // crash being flagged.
        AppConfig.INSTANCE.runInBackground(true, () -> {
            failed.set(Thread.currentThread());
            throw new IllegalStateException("block");
        });
        await(() -> failed.get() != null && !failed.get().isAlive());
        assertFalse(crashPrefs().getBoolean("PREF_KEY_Has_New_Crash", false));

        AtomicReference<Thread> ran = new AtomicReference<>();
        // With false, the block still runs on a thread other than the test's.
        AppConfig.INSTANCE.runInBackground(false, () -> {
            ran.set(Thread.currentThread());
            return kotlin.Unit.INSTANCE;
        });
        await(() -> ran.get() != null);
        assertFalse(ran.get() == Thread.currentThread());
    }
}
