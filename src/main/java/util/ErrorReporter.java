/*
 * Logs caught throwables at error level under the ErrorReporter tag.
 */
package util;

import android.util.Log;

public final class ErrorReporter {

    /**
     * Logs a failure that the caller has caught.
     */
    public static void report(Throwable throwable) {
        Log.e("ErrorReporter", "Caught failure", throwable);
    }
}
