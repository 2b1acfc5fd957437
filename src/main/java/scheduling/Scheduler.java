/*
 * Stateless class with one shared instance, exposed as INSTANCE.
 */
package scheduling;

/** The shared scheduler. */
public final class Scheduler {
    public static final Scheduler INSTANCE = new Scheduler();
}
