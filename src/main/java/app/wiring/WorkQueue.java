package app.wiring;

/** Shared work queue of a Service. */
public class WorkQueue {
}
