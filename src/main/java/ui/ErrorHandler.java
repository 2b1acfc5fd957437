/*
 * Adapts a Consumer to ErrorListener: dispatchError forwards each ErrorEvent unchanged to the
 * callback, on the calling thread.
 */
package ui;

import callbacks.ErrorEvent;
import callbacks.ErrorListener;

import java.util.function.Consumer;

/** Hands each error to its callback. */
public final class ErrorHandler implements ErrorListener {
    public final Consumer<ErrorEvent> callback;

    public ErrorHandler(Consumer<ErrorEvent> callback) {
        this.callback = callback;
    }

    @Override
    public void dispatchError(ErrorEvent error) {
        callback.accept(error);
    }
}
