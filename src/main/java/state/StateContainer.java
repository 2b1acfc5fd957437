/*
 * Volatile field, so a write on one thread is seen by readers on other threads.
 */
package state;

/** Holds the current state. */
public final class StateContainer {
    public volatile Object current;
}
