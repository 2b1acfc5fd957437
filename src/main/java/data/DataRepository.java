/*
 * Holds a data source, two providers, a store with its cache, and the preferences, all fixed at
 * construction. No method here reads any of them.
 */
package data;

import di.Provider;
import prefs.Preferences;
import store.Store;
import store.StoreCache;

/** Data read from a source, a store and two providers read later. */
public final class DataRepository {
    public final DataSource source;
    public final Provider first;
    public final Store store;
    public final StoreCache cache;
    public final Provider fourth;
    public final Preferences preferences;

    public DataRepository(DataSource source, Provider first, Store store, StoreCache cache, Provider fourth, Preferences preferences) {
        this.source = source;
        this.first = first;
        this.store = store;
        this.cache = cache;
        this.fourth = fourth;
        this.preferences = preferences;
    }
}
