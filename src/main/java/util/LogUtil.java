/*
 * Writes debug-level messages under the LogUtil tag.
 */
package util;

import android.util.Log;

/** Debug log of the library-side parts. */
public final class LogUtil {
    public static void log(String message) {
        Log.d("LogUtil", message);
    }
}
