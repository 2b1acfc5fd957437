package app.wiring;

/** Storage handed to loaders and services. */
public class Storage {
}
