package app.wiring;

/** Configuration a StateHolder reads. */
public class Configuration {
}
