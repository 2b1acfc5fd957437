package app.wiring;

/** Configuration of a FormLoader. */
public class LoaderConfig {
}
