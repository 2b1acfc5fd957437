package app.wiring;

/** Options of a FormLoader. */
public class LoaderOptions {
}
