/*
 * Stores the scheduler and the time unit that time the pool's expiry; both are fixed at
 * construction.
 */
package pool;

import java.util.concurrent.TimeUnit;

import scheduling.Scheduler;

/** A pool whose entries expire, timed in timeUnit. */
public final class ExpiringPool {
    public final Scheduler scheduler;
    public final TimeUnit timeUnit;

    public ExpiringPool(Scheduler scheduler, TimeUnit timeUnit) {
        this.scheduler = scheduler;
        this.timeUnit = timeUnit;
    }
}
