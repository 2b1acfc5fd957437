/*
 * Returns the Application held by the AppHolder on each call to create. The field is read at call
 * time, so a later assignment to it is seen.
 */
package context;

import android.app.Application;

import app.wiring.AppHolder;
import app.wiring.Factory;

/** Hands out the Application an AppHolder holds. */
public final class ApplicationFactory implements Factory<Application> {
    public final AppHolder holder;

    public ApplicationFactory(AppHolder holder) {
        this.holder = holder;
    }

    @Override
    public Application create() {
        return holder.application;
    }
}
