/*
 * Looks up a view id below a parent, returning null when the parent isn't a ViewGroup or when
 * nothing matches.
 */
package viewutil;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {

    /**
     * The first view with the id under the given ViewGroup, or null.
     */
    public static View findChildView(int id, View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each child's findViewById also tests the child itself, but the parent's own id is
            // never checked; the lowest-index child with a match wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
