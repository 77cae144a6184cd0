/*
 * Stand-in for AndroidX's NavController: a back stack of destinations of one graph, each shown as
 * its fragment's view in the nav host. It starts at the graph's start destination, or at the
 * destination that the launching intent's deep-link ids name.
 */
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import e.l.a.l;
import e.p.j_2;
import e.p.k;
import e.p.k$a;

import java.util.ArrayDeque;
import java.util.ArrayList;

public class NavController {
    public final Context a_3;
    public final Activity b_3;
    /** the graph */
    public final k d;
    private final ViewGroup host;
    private final ArrayList<j_2> destinations = new ArrayList<>();
    private final ArrayList<l> fragments = new ArrayList<>();
    private final ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();

    public NavController(Context context, ViewGroup host, int graph) {
        a_3 = context;
        b_3 = context instanceof Activity ? (Activity) context : null;
        this.host = host;
        d = k.inflate(context, graph);
        int[] deepLink = null;
        if (b_3 instanceof ComponentActivity) {
            ((ComponentActivity) b_3).i.controller = this;
            deepLink = b_3.getIntent().getIntArrayExtra("android-support-nav:controller:deepLinkIds");
        }
        push(deepLink == null || deepLink.length == 0 ? d : find(deepLink[deepLink.length - 1]));
    }

    /** addOnDestinationChangedListener: also tells it the current destination at once. */
    public void a(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (!destinations.isEmpty()) {
            listener.a(this, d());
        }
    }

    /** getCurrentDestination */
    public j_2 d() {
        return destinations.isEmpty() ? null : destinations.get(destinations.size() - 1);
    }

    /** the number of destinations on the back stack */
    public int e() {
        return destinations.size();
    }

    /** navigate: to the target of the current destination's action with that id, or to the destination with that id. */
    public void f(int id, Bundle args, Object options) {
        Integer target = d() == null ? null : d().actions.get(id);
        push(find(target != null ? target : id));
    }

    /** navigateUp: pops the back stack; false when one destination is left. */
    public boolean h() {
        if (destinations.size() <= 1) {
            return false;
        }
        hide();
        pop();
        show();
        return true;
    }

    /** Navigates to the destination with that id, above the first entry of the back stack only. */
    public void select(int id) {
        j_2 destination = find(id);
        hide();
        while (destinations.size() > 1) {
            pop();
        }
        if (destinations.get(0).f_4 != destination.f_4) {
            add(destination);
        }
        show();
    }

    private j_2 find(int id) {
        ArrayDeque<j_2> queue = new ArrayDeque<>();
        queue.add(d);
        while (!queue.isEmpty()) {
            j_2 node = queue.poll();
            if (node.f_4 == id) {
                return node;
            }
            if (node instanceof k) {
                for (k$a children = new k$a((k) node); children.hasNext(); ) {
                    queue.add(children.next());
                }
            }
        }
        throw new IllegalArgumentException("Navigation destination " + j_2.d(a_3, id) + " is unknown to this NavController");
    }

    private void push(j_2 destination) {
        hide();
        add(destination);
        show();
    }

    private void add(j_2 destination) {
        while (destination instanceof k) {
            destination = find(((k) destination).m);
        }
        try {
            fragments.add((l) Class.forName(destination.className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + destination.className, e);
        }
        destinations.add(destination);
    }

    private void pop() {
        destinations.remove(destinations.size() - 1);
        fragments.remove(fragments.size() - 1);
    }

    private void hide() {
        if (!fragments.isEmpty()) {
            host.removeAllViews();
            fragments.get(fragments.size() - 1).O();
        }
    }

    private void show() {
        l fragment = fragments.get(fragments.size() - 1);
        fragment.activity = (ComponentActivity) b_3;
        View view = fragment.N(LayoutInflater.from(a_3), host, null);
        if (view != null) {
            host.addView(view);
        }
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.a(this, d());
        }
    }

    public interface OnDestinationChangedListener {
        void a(NavController controller, j_2 destination);
    }
}
