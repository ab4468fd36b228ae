/* Stand-in for androidx.navigation's NavGraph: a destination that holds other destinations, walked
 * by its iterator, and names its start destination (mStartDestId). Parsed from a graph in res/xml. */
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NavGraph extends NavDestination implements Iterable<NavDestination> {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final String APP = "http://schemas.android.com/apk/res-auto";

    public int mStartDestId;
    public final List<NavDestination> children = new ArrayList<>();

    /** Reads <navigation>, <fragment> and <action> elements; nested graphs are allowed. */
    public static NavGraph parse(Context context, int xmlResId) {
        NavGraph root = null;
        ArrayList<NavDestination> open = new ArrayList<>();
        try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG && !"action".equals(parser.getName())) {
                    open.remove(open.size() - 1);
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                NavDestination parent = open.isEmpty() ? null : open.get(open.size() - 1);
                int id = parser.getAttributeResourceValue(ANDROID, "id", 0);
                if ("action".equals(parser.getName())) {
                    parent.actions.put(id, parser.getAttributeResourceValue(APP, "destination", 0));
                    int popUpTo = parser.getAttributeResourceValue(APP, "popUpTo", 0);
                    if (popUpTo != 0) {
                        parent.popUpTo.put(id, popUpTo);
                    }
                    if (parser.getAttributeBooleanValue(APP, "popUpToInclusive", false)) {
                        parent.popUpToInclusive.add(id);
                    }
                    continue;
                }
                // Every element other than action becomes a destination here, and a navigation
                // element becomes a graph; androidx's inflater reads argument, deepLink and
                // include elements as such and takes a destination's class from its navigator.
                NavDestination node = "navigation".equals(parser.getName()) ? new NavGraph() : new NavDestination();
                node.mId = id;
                node.className = parser.getAttributeValue(ANDROID, "name");
                int labelId = parser.getAttributeResourceValue(ANDROID, "label", 0);
                node.label = labelId != 0 ? context.getString(labelId) : parser.getAttributeValue(ANDROID, "label");
                if (node instanceof NavGraph) {
                    ((NavGraph) node).mStartDestId = parser.getAttributeResourceValue(APP, "startDestination", 0);
                }
                if (parent == null) {
                    // A root that is not a navigation element fails here with ClassCastException;
                    // androidx's inflater rejects it with IllegalArgumentException.
                    root = (NavGraph) node;
                } else {
                    node.mParent = (NavGraph) parent;
                    ((NavGraph) parent).children.add(node);
                }
                open.add(node);
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + xmlResId, e);
        }
        return root;
    }

    /** Walks the graph's direct children. */
    @Override
    public Iterator<NavDestination> iterator() {
        return children.iterator();
    }
}
