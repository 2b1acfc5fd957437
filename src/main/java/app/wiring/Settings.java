package app.wiring;

/** Settings a FormLoader is built with. */
public class Settings {
}
