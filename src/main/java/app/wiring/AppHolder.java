/*
 * Holds one Application reference, set once at construction.
 */
package app.wiring;

import android.app.Application;

public final class AppHolder {
	public final Application application;

	public AppHolder(Application application) {
		this.application = application;
	}
}
