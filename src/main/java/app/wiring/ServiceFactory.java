/*
 * Builds a Service from seven injected factories, plus a handler and a work queue read from static
 * fields on Schedulers. create() asks each factory for a new instance in turn, then passes
 * everything to the Service in constructor order.
 */
package app.wiring;

import android.app.Application;
import android.os.Handler;

import checks.Preconditions;
import context.ApplicationFactory;
import remote.RemoteClient;

public final class ServiceFactory implements Factory {
	public final Factory<Application> applicationProvider;
	public final Factory<Settings> settingsProvider;
	public final Factory<Storage> storageProvider;
	public final Factory<StateHolder> stateProvider;
	public final Factory<TaskExecutor> executorProvider;
	public final Factory<RemoteClient> clientProvider;

	public final Factory<Cache> cacheProvider;

	public ServiceFactory(ApplicationFactory applicationProvider, Factory settingsProvider, Factory storageProvider,
						  Factory stateProvider, TaskExecutorFactory executorProvider,
						  ClientFactory clientProvider, Factory cacheProvider) {
		this.applicationProvider = applicationProvider;
		this.settingsProvider = settingsProvider;
		this.storageProvider = storageProvider;
		this.stateProvider = stateProvider;
		this.executorProvider = executorProvider;
		this.clientProvider = clientProvider;
		this.cacheProvider = cacheProvider;
	}

	@Override
	public final Service create() {
		Application application = applicationProvider.create();
		Settings settings = settingsProvider.create();
		Handler handler = Schedulers.handler;

		// The handler and queue come from shared static fields rather than from a factory. They
		// are checked for null before the storage, state, executor, client and cache factories are
		// asked for instances.
		Preconditions.checkNotNull(handler);
		WorkQueue queue = Schedulers.queue;
		Preconditions.checkNotNull(queue);
		Storage storage = storageProvider.create();
        StateHolder state = stateProvider.create();
        TaskExecutor executor = executorProvider.create();
        RemoteClient client = clientProvider.create();
        Cache cache = cacheProvider.create();
        return new Service(application, handler, queue, storage, state, executor, client, cache);
	}
}
