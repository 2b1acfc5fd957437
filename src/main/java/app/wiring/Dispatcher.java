/*
 * Implements many callback and provider interfaces on one class, with an integer type and a single
 * untyped state object that each method casts to the kind it needs. The type chooses both the
 * state built by the one-argument constructor and the branch taken in a(). Callers must pair each
 * method with a matching state: referenceFor needs the map made for type 4, remove needs the set
 * made for type 11, and the other methods need state passed in through the two-argument
 * constructor.
 */
package app.wiring;

import android.os.RemoteException;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesResult;
import com.google.android.gms.internal.ads.Fk;
import com.google.android.gms.internal.ads.MJ;
import com.google.android.gms.internal.ads.Ml;
import com.google.android.gms.internal.ads.Wp;
import com.google.android.gms.internal.ads.a00;
import com.google.android.gms.internal.ads.ad;
import com.google.android.gms.internal.ads.bB;
import com.google.android.gms.internal.ads.fG;
import com.google.android.gms.internal.ads.mG;
import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.pG;
import com.google.android.gms.internal.ads.ri;

import di.Provider;
import http.Route;
import intrinsics.NullChecks;
import pool.ExpiringPool;
import scheduling.Scheduler;
import state.StateContainer;
import util.LogUtil;

import kotlinx.coroutines.CompletableDeferred;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class Dispatcher implements Factory, PurchasesResponseListener, ri, oh, Wp, MJ, bB, Provider  {

	public final int type;
    public final Object state;


    // The type selects which kind of state object backs this instance.
    public Dispatcher(int type) {
        this.type = type;
        switch (type) {
            case 4 -> this.state = new HashMap<>();
            case 11 -> this.state = new LinkedHashSet<>();
            // Any type other than 4 or 11 gets an expiring pool that uses minutes, so referenceFor
            // or remove on such an instance fails its cast.
            default -> this.state = new ExpiringPool(Scheduler.INSTANCE, TimeUnit.MINUTES);
        }
    }



    public Dispatcher(Object state, int type) {
		this.type = type;
        this.state = state;
	}

	@Override
	public Object create() {
		return new StateHolder(((Factory) (state)));
	}

	@Override
	public void a(Object input) {
		// Type 5 ignores the input and acts only on the stored state. Type 8 combines the input
		// with two parts of the state. Every other type treats the input itself as the target.
		switch (type) {
			case 5 -> {
				LogUtil.log("Releasing engine reference.");
				((ad) (state)).d.e();
			}
			case 8 -> {
				pG target = (pG) input;
				fG pair = (fG) (state);
				target.x((mG) pair.c, pair.d);
			}
			default -> {
				Ml message = (Ml) input;
				message.e();
			}

		}
	}

	@Override
	public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
		NullChecks.checkValue(billingResult, "billingResult");
		// Only the billing result is null-checked, and the list goes into the result as received.
		// Completing the deferred hands the result to whoever awaits it.
		PurchasesResult result = new PurchasesResult(billingResult, list);
		((CompletableDeferred) (state)).complete(result);
	}

	public synchronized void remove(Route route) {
		NullChecks.checkParameter(route, "route");
		((LinkedHashSet<Route>) this.state).remove(route);

	}

	@Override
	public void d(Fk fk) throws RemoteException {
		fk.q((String) (state));
	}

	public AtomicReference referenceFor(String name) {
		synchronized (this) {
			// The check, the insert and the read share the lock, so concurrent callers for one name
			// end up with a single reference.
			if (!((HashMap) state).containsKey(name)) {
				AtomicReference reference = new AtomicReference();
				((HashMap) state).put(name, reference);
			}
			return (AtomicReference) ((HashMap) state).get(name);
		}
	}

	@Override
	public Object get() {
		return ((StateContainer) state).current;
	}

	@Override
	public Object zza_2() {
		return (a00) state;
	}
}
