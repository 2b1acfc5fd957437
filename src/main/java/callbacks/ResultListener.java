/*
 * Contract for receiving a Result through dispatchResult.
 */
package callbacks;

/** Told of a result. */
public interface ResultListener {
    void dispatchResult(Result result);
}
