/* Stand-in for AndroidX's TaskStackBuilder under its shrunk name: d its intents, started as one new task. */
package e.h.a;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class f_2 {
    public final ArrayList<Intent> d = new ArrayList<>();
    private final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    /** addNextIntent */
    public f_2 a(Intent intent) {
        d.add(intent);
        return this;
    }

    /** startActivities */
    public void c() {
        Intent[] intents = d.toArray(new Intent[0]);
        intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        context.startActivities(intents);
    }
}
