package app.wiring;

/** Cache of a Service. */
public class Cache {
}
