/*
 * Holds six untyped providers and builds one of two objects from them, depending on which
 * interface the caller uses. Through create(), each provider is cast to a factory and asked for a
 * new instance, and the parts become a form loader. Through get(), the same providers are cast to
 * providers instead, and the parts become a data repository. So whichever method is called, every
 * stored object must implement the matching interface, or the cast throws ClassCastException.
 */
package app.wiring;

import android.app.Application;

import data.DataRepository;
import data.DataSource;
import di.Provider;
import prefs.Preferences;
import store.Store;
import store.StoreCache;

public final class ComponentFactory implements Factory, Provider {
	public final Object applicationProvider;
	public final Object firstProvider;
	public final Object secondProvider;
	public final Object thirdProvider;
	public final Object fourthProvider;
	public final Object fifthProvider;

	public ComponentFactory(Object applicationProvider, Object firstProvider, Object secondProvider, Object thirdProvider, Object fourthProvider, Object fifthProvider) {
		this.applicationProvider = applicationProvider;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
		this.fourthProvider = fourthProvider;
		this.fifthProvider = fifthProvider;
	}

	@Override
	public Object create() {
		Application application = (Application) ((Factory) applicationProvider).create();
        Settings first = (Settings) ((Factory) firstProvider).create();
        LoaderConfig second = (LoaderConfig) ((Factory) secondProvider).create();
        Storage third = (Storage) ((Factory) thirdProvider).create();
        StringPair fourth = (StringPair) ((Factory) fourthProvider).create();
        // The fifth provider is handed over as the options object itself.
        return new FormLoader(application, second, third, fourth, (LoaderOptions)((Factory)fifthProvider));
    }

	/**
	 * The first and fourth providers are not resolved here. The repository receives them as
	 * providers and can read them later.
	 */
	@Override
	public Object get() {
		DataSource source = (DataSource) ((Provider) applicationProvider).get();
        Store store = (Store) ((Provider) secondProvider).get();
        StoreCache cache = (StoreCache) ((Provider) thirdProvider).get();
        Preferences preferences = (Preferences) ((Provider) fifthProvider).get();
        return new DataRepository(source, ((Provider)firstProvider), store, cache, ((Provider)fourthProvider), preferences);
    }
}
