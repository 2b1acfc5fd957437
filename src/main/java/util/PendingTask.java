/*
 * One unit of work, run by calling perform() with no arguments.
 */
package util;

/** Work that a TaskRunner performs. */
public interface PendingTask {
    void perform();
}
