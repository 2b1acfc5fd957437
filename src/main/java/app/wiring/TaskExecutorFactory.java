/*
 * Returns a new TaskExecutor on every call to create; nothing is shared between calls.
 */
package app.wiring;

/** Makes a TaskExecutor. */
public final class TaskExecutorFactory implements Factory<TaskExecutor> {
    @Override
    public TaskExecutor create() {
        return new TaskExecutor();
    }
}
