/*
 * Adapts a Consumer to ResultListener: dispatchResult forwards each Result unchanged to the
 * callback, on the calling thread.
 */
package handlers;

import callbacks.Result;
import callbacks.ResultListener;

import java.util.function.Consumer;

/** Hands each result to its callback. */
public final class ResultHandler implements ResultListener {
    public final Consumer<Result> callback;

    public ResultHandler(Consumer<Result> callback) {
        this.callback = callback;
    }

    @Override
    public void dispatchResult(Result result) {
        callback.accept(result);
    }
}
