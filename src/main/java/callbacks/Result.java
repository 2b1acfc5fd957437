/*
 * Immutable pair of code and message, built by ErrorDetails.toResult and handed to ResultListener.
 */
package callbacks;

/** A result: a code and a message. */
public final class Result {
    public final int code;
    public final String message;

    public Result(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
