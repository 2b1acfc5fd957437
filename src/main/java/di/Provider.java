/*
 * Supplies a T on demand; each get() call returns one.
 */
package di;

/** Hands out a T. */
public interface Provider<T> {
    T get();
}
