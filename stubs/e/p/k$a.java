/* Stand-in for AndroidX's NavGraph iterator under its shrunk name: the graph's direct children. */
package e.p;

import java.util.Iterator;

public final class k$a implements Iterator<j_2> {
    private final k graph;
    private int index;

    public k$a(k graph) {
        this.graph = graph;
    }

    @Override
    public boolean hasNext() {
        return index < graph.children.size();
    }

    @Override
    public j_2 next() {
        return graph.children.get(index++);
    }
}
