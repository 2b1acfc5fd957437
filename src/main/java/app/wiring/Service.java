/*
 * Immutable bundle of the application, handler, work queue, storage, state holder, executor,
 * remote client and cache that a service works with. The constructor stores each argument as
 * given, so every reference is shared with whoever passed it in.
 */
package app.wiring;

import android.app.Application;
import android.os.Handler;

import remote.RemoteClient;

/** A service and the parts it works with. */
public final class Service {
    public final Application application;
    public final Handler handler;
    public final WorkQueue queue;
    public final Storage storage;
    public final StateHolder state;
    public final TaskExecutor executor;
    public final RemoteClient client;
    public final Cache cache;

    public Service(Application application, Handler handler, WorkQueue queue, Storage storage, StateHolder state, TaskExecutor executor, RemoteClient client, Cache cache) {
        this.application = application;
        this.handler = handler;
        this.queue = queue;
        this.storage = storage;
        this.state = state;
        this.executor = executor;
        this.client = client;
        this.cache = cache;
    }
}
