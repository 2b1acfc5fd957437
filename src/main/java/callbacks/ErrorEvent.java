package callbacks;

/** An error handed to an ErrorListener. */
public class ErrorEvent {
}
