/*
 * Resolves colorAccent from a context's current theme and returns that one color repeated four
 * times.
 */
package util;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeUtils {

    /**
     * The colorAccent of the context's theme, once for each of a progress drawable's four circles.
     */
    public static int[] getAccentColor(Context context) {
        TypedValue value = new TypedValue();
        // Passing true follows attribute references, so value.data ends up holding the color value
        // rather than a reference.
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true);
        return new int[]{value.data, value.data, value.data, value.data};
    }
}
