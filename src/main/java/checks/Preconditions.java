/*
 * Fails fast with a bare NullPointerException, carrying no message, when the value is null.
 */
package checks;

/** Argument checks. */
public final class Preconditions {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
