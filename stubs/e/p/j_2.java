/* Stand-in for AndroidX's NavDestination under its shrunk name: f_4 its id, e_4 its parent graph. */
package e.p;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class j_2 {
    public int f_4;
    public k e_4;
    public CharSequence label;
    /** the fragment class that shows this destination */
    public String className;
    /** action id to destination id */
    public final Map<Integer, Integer> actions = new HashMap<>();

    /** buildDeepLinkIds: the ids from the root graph down to this destination. */
    public int[] b() {
        int depth = 0;
        for (j_2 node = this; node != null; node = node.e_4) {
            depth++;
        }
        int[] ids = new int[depth];
        for (j_2 node = this; node != null; node = node.e_4) {
            ids[--depth] = node.f_4;
        }
        return ids;
    }

    /** getDisplayName: the resource name of an id, or the number when it has none. */
    public static String d(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    /** matchDeepLink: graphs in res/xml declare no deep-link URIs, so no request matches. */
    public a e(i_2 request) {
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + f_4 + ") " + label;
    }

    public static final class a {
        public final Bundle e = new Bundle();
    }
}
