/*
 * Static handler and queue that must be assigned before anything reads them; both start out null.
 */
package app.wiring;

import android.os.Handler;

/** The shared handler and queue that ServiceFactory needs set. */
public final class Schedulers {
    public static Handler handler;
    public static WorkQueue queue;
}
