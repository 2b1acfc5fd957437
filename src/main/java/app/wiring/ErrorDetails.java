/*
 * Pairs an error code with its message. toResult copies both into a new Result on each call.
 */
package app.wiring;

import callbacks.Result;

/** An error code and message, turned into a Result. */
public final class ErrorDetails {
    public final int code;
    public final String message;

    public ErrorDetails(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public Result toResult() {
        return new Result(code, message);
    }
}
