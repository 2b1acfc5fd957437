package app.wiring;

/** Executor of a Service. */
public class TaskExecutor {
}
