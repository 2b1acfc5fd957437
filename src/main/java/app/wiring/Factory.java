/*
 * Creation hook implemented by the wiring factories; each call to create yields a T.
 */
package app.wiring;

/** Makes a T on each call. */
public interface Factory<T> {
    T create();
}
