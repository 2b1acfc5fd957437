/*
 * Contract for receiving an ErrorEvent through dispatchError.
 */
package callbacks;

/** Told of an error. */
public interface ErrorListener {
    void dispatchError(ErrorEvent error);
}
