package remote;

/** Remote client of a Service. */
public class RemoteClient {
}
