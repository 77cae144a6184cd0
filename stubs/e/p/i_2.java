/* Stand-in for AndroidX's NavDeepLinkRequest under its shrunk name: the URI and action of an intent. */
package e.p;

import android.content.Intent;
import android.net.Uri;

public final class i_2 {
    public final Uri uri;
    public final String action;

    public i_2(Intent intent) {
        uri = intent.getData();
        action = intent.getAction();
    }
}
