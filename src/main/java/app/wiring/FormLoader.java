/*
 * Holds the application, configuration, storage, name pair and options that a form load needs, all
 * fixed at construction.
 */
package app.wiring;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

/** Loads a form; pendingCallback is told of the load that is under way. */
public final class FormLoader {
    public final Application application;
    public final LoaderConfig config;
    public final Storage storage;
    public final StringPair names;
    public final LoaderOptions options;
    /**
     * Atomic so that the relay of the load under way can be set or cleared from any thread; it
     * starts out null.
     */
    public final AtomicReference<CallbackRelay> pendingCallback = new AtomicReference<>();

    public FormLoader(Application application, LoaderConfig config, Storage storage, StringPair names, LoaderOptions options) {
        this.application = application;
        this.config = config;
        this.storage = storage;
        this.names = names;
        this.options = options;
    }
}
