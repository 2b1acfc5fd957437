package http;

/** A route a Dispatcher of type 11 holds. */
public class Route {
}
