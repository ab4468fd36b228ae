/* Stand-in for androidx.navigation's NavDestination: a screen of the navigation graph, with its
 * id (m), parent graph (l), fragment class, label and actions (with their popUpTo). */
package b.t;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class g {
    public int m;
    public h l;
    public String className;
    public CharSequence label;
    /** Action id to destination id. */
    public final Map<Integer, Integer> actions = new HashMap<>();
    /** Action id to the destination that the back stack is popped to before it navigates. */
    public final Map<Integer, Integer> popUpTo = new HashMap<>();
    /** Ids of the actions whose popUpTo destination is popped too. */
    public final Set<Integer> popUpToInclusive = new HashSet<>();

    /** The ids from the root graph down to this destination. */
    public int[] g() {
        ArrayDeque<Integer> ids = new ArrayDeque<>();
        for (g node = this; node != null; node = node.l) {
            ids.addFirst(node.m);
        }
        int[] result = new int[ids.size()];
        int index = 0;
        for (int id : ids) {
            result[index++] = id;
        }
        return result;
    }

    /** The resource name of an id, or the number itself when it has none. */
    public static String i(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }
}
