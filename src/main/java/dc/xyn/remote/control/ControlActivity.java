/*
 * Declares no members, so all behaviour comes from UpdateCheckActivity.
 */
package dc.xyn.remote.control;

import app.remote.UpdateCheckActivity;

public final class ControlActivity extends UpdateCheckActivity {
}
