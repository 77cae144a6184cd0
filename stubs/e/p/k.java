/*
 * Stand-in for AndroidX's NavGraph under its shrunk name: m is its start destination. inflate reads
 * a graph from res/xml: <navigation android:id startDestination> holding <fragment android:id
 * android:name android:label> with <action android:id destination> inside.
 */
package e.p;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class k extends j_2 {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    public int m;
    final ArrayList<j_2> children = new ArrayList<>();

    public static k inflate(Context context, int graph) {
        ArrayDeque<k> graphs = new ArrayDeque<>();
        k root = null;
        j_2 destination = null;
        try (XmlResourceParser parser = context.getResources().getXml(graph)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG && parser.getName().equals("navigation")) {
                    destination = graphs.pop();
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("action")) {
                    destination.actions.put(parser.getAttributeResourceValue(ANDROID, "id", 0),
                            parser.getAttributeResourceValue(null, "destination", 0));
                } else if (event == XmlPullParser.START_TAG) {
                    // Every other start tag becomes a destination here, so <argument>, <deepLink>
                    // or <include> would be added as destinations, unlike AndroidX's NavInflater,
                    // which reads them as arguments, deep links of the enclosing destination or an
                    // included graph.
                    destination = parser.getName().equals("navigation") ? new k() : new j_2();
                    destination.f_4 = parser.getAttributeResourceValue(ANDROID, "id", 0);
                    destination.className = parser.getAttributeValue(ANDROID, "name");
                    int label = parser.getAttributeResourceValue(ANDROID, "label", 0);
                    destination.label = label != 0 ? context.getText(label) : parser.getAttributeValue(ANDROID, "label");
                    if (!graphs.isEmpty()) {
                        destination.e_4 = graphs.peek();
                        graphs.peek().children.add(destination);
                    }
                    if (destination instanceof k) {
                        ((k) destination).m = parser.getAttributeResourceValue(null, "startDestination", 0);
                        graphs.push((k) destination);
                        root = root == null ? (k) destination : root;
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Cannot read navigation graph " + d(context, graph), e);
        }
        return root;
    }
}
