/*
 * Returns a new RemoteClient on every call to create; no instance is kept or reused.
 */
package app.wiring;

import remote.RemoteClient;

/** Makes a RemoteClient. */
public final class ClientFactory implements Factory<RemoteClient> {
    @Override
    public RemoteClient create() {
        return new RemoteClient();
    }
}
