/*
 * Pairs a configuration factory with an atomic reference to a name/value pair, which starts empty.
 */
package app.wiring;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
	public final Factory<Configuration> provider;
	public final AtomicReference<StringPair> reference = new AtomicReference<>();

	public StateHolder(Factory<Configuration> provider) {
		this.provider = provider;
	}
}
