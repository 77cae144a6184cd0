/*
 * On every start, posts the force-update dialog if UpdateChecker flags one. Otherwise it fetches
 * the update notes at most once a minute. In both cases it then runs UpdateChecker's three checks.
 */
package app.remote;

import app.dialog2.RemoteHttpClient;

public class UpdateCheckActivity extends e.b.a.g_2 {
    @Override
    public void onStart() {
        super.onStart();
        UpdateChecker updateChecker = UpdateChecker.instance;

        if(UpdateChecker.isUpdateForce) { 
            AppConfig.INSTANCE.mainHandler.post(new ForceUpdateDialogTask(this));
        }
        else {
            long timeNow = System.currentTimeMillis();
            // activityCheckTime is not changed here; the start time is passed on to
            // ActivityCheckCallback.
            if(timeNow - UpdateChecker.activityCheckTime > 60000) {
                RemoteHttpClient remoteHttpClient = RemoteHttpClient.instance;
                remoteHttpClient.get("https://updates.example/RemoteDroid_Update.md",new ActivityCheckCallback(timeNow, this));
            }
        }

        updateChecker.checkServerVersion();
        updateChecker.checkStaticPage();
        updateChecker.checkPreviewPage();
    }
}
