/*
 * Declares no members; the tests show it runs UpdateCheckActivity's update checks.
 */
package dc.xyn.remote.share;

import app.remote.UpdateCheckActivity;

public final class ShareActivity extends UpdateCheckActivity {
}
