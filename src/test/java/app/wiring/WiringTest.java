/*
 * Tests wiring classes that take a target plus an int selector: CallbackRelay routing,
 * TaskRunner's one-shot timeout, ComponentFactory and ServiceFactory builds, and Dispatcher's
 * behavior for each selector.
 */
package app.wiring;

import static org.junit.Assert.*;

import android.os.*;
import callbacks.*;
import com.android.billingclient.api.*;
import com.google.android.gms.internal.ads.*;
import context.ApplicationFactory;
import data.*;
import di.Provider;
import java.util.*;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import state.StateContainer;

@RunWith(RobolectricTestRunner.class)
public class WiringTest {
    final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void relayRoutesAndTimeoutComesOnce() {
        List<Object> results = new ArrayList<>(), errors = new ArrayList<>();
        var relay = new CallbackRelay(new ui.ErrorHandler(errors::add), new handlers.ResultHandler(results::add));
        var error = new ErrorEvent();
        relay.dispatchError(error);
        assertEquals(List.of(error), errors);
        var loader = new FormLoader(null, null, null, null, null);
        loader.pendingCallback.set(relay);
        var timeout = new TaskRunner(loader, 0);
        // Mode 0 reports the timeout to the loader's pending callback; running it twice still
        // yields one result, so the timeout is delivered at most once.
        timeout.run();
        timeout.run();
        assertEquals(1, results.size());
        var result = (Result) results.get(0);
        assertEquals(4, result.code);
        assertEquals("Web view timed out.", result.message);
        int[] done = {0};
        // Mode 1 simply runs the given task.
        new TaskRunner((util.PendingTask) () -> done[0]++, 1).run();
        assertEquals(1, done[0]);
    }

    /**
     * Serves both as the options object and as a Factory; create throws, so any call to it fails
     * the test.
     */
    static class Options extends LoaderOptions implements Factory {
        public Object create() { throw new AssertionError(); }
    }

    @Test
    public void componentFactory() {
        var options = new Options();
        // The first factory supplies the application, and the options object is kept as it was
        // passed.
        var loader = (FormLoader) new ComponentFactory((Factory) () -> app, (Factory) Settings::new,
                (Factory) LoaderConfig::new, (Factory) Storage::new, (Factory) () -> null, options).create();
        assertSame(app, loader.application);
        assertSame(options, loader.options);
        // Both providers throw if invoked, so the repository must hold them without calling get.
        Provider first = () -> { throw new AssertionError(); }, fourth = () -> { throw new AssertionError(); };
        var repo = (DataRepository) new ComponentFactory((Provider) DataSource::new, first,
                (Provider) store.Store::new, (Provider) store.StoreCache::new, fourth, (Provider) () -> null).get();
        assertSame(first, repo.first);
        assertSame(fourth, repo.fourth);
    }

    @Test
    public void serviceFactoryNeedsHandlerAndQueue() {
        int[] stored = {0};
        var factory = new ServiceFactory(new ApplicationFactory(new AppHolder(app)), Settings::new,
                () -> { stored[0]++; return null; }, () -> null, new TaskExecutorFactory(), new ClientFactory(), Cache::new);
        // A null handler or a null queue makes create throw before the third supplier runs, which
        // the stored count of 0 confirms.
        Schedulers.handler = null;
        Schedulers.queue = new WorkQueue();
        assertThrows(NullPointerException.class, factory::create);
        Schedulers.handler = new Handler(Looper.getMainLooper());
        Schedulers.queue = null;
        assertThrows(NullPointerException.class, factory::create);
        assertEquals(0, stored[0]);
        Schedulers.queue = new WorkQueue();
        var service = factory.create();
        assertSame(app, service.application);
        assertSame(Schedulers.handler, service.handler);
        assertEquals(1, stored[0]);
    }

    @Test
    public void dispatcher() {
        // Selector 4 returns one cached reference per key.
        var names = new Dispatcher(4);
        assertSame(names.referenceFor("a"), names.referenceFor("a"));
        assertNotSame(names.referenceFor("a"), names.referenceFor("b"));
        // Selector 11 keeps a Set as its state, and remove drops the route from it.
        var routes = new Dispatcher(11);
        var route = new http.Route();
        ((Set) routes.state).add(route);
        routes.remove(route);
        assertTrue(((Set) routes.state).isEmpty());
        // Selector 0 with no other argument builds an ExpiringPool timed in minutes.
        assertEquals(TimeUnit.MINUTES, ((pool.ExpiringPool) new Dispatcher(0).state).timeUnit);
        Factory conf = Configuration::new;
        assertSame(conf, ((StateHolder) new Dispatcher(conf, 0).create()).provider);
        var container = new StateContainer();
        container.current = "now";
        assertEquals("now", new Dispatcher(container, 0).get());

        var deferred = CompletableDeferredKt.<Object>CompletableDeferred((Job) null);
        var billing = new Dispatcher(deferred, 0);
        // A null BillingResult throws; a real one completes the deferred with a PurchasesResult
        // that wraps it.
        assertThrows(NullPointerException.class, () -> billing.onQueryPurchasesResponse(null, List.of()));
        var result = BillingResult.newBuilder().build();
        billing.onQueryPurchasesResponse(result, List.of());
        assertSame(result, ((PurchasesResult) deferred.getCompleted()).getBillingResult());
    }

    @Test
    public void adCallbacksRun() throws Exception {
        var log = new StringBuilder();
        var engine = new ad();
        engine.d = new Ml() { public void e() { log.append("e"); } };
        // The log reads eedid: an e from each of the first two dispatchers, then d from pair.d
        // passed to x, then id passed to q.
        new Dispatcher(engine, 5).a(null);
        new Dispatcher(0).a(engine.d);
        var pair = new fG();
        pair.d = "d";
        new Dispatcher(pair, 8).a(new pG() { public void x(mG m, Object o) { log.append(o); } });
        new Dispatcher("id", 0).d(new Fk() { public void q(String s) { log.append(s); } });
        assertEquals("eedid", log.toString());
    }
}
