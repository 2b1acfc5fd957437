/*
 * Two null guards that throw a NullPointerException whose message is the given name; both behave
 * identically.
 */
package intrinsics;

/** Null checks that name what was null. */
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public static void checkValue(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
