/*
 * Adapts one object to three callback interfaces. onResult and onActivityResult both invoke a
 * Function0 target, but only for result code 1347566. onSuccess forwards its value to a Function1
 * target, except for kind 2, which checks a FirebaseMessaging target and may call h(0L) on the C_2
 * value it receives.
 */
package app.util;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import i4.C_2;

import garrino.tamilalbumvideosongs.ui.junkfile.JunkFileActivity;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForwardingListener implements JunkFileActivity.ResultListener, OnSuccessListener, ActivityResultCallback {
    public final Object target;
    public final int kind;
    public ForwardingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind, so target must be a Function0.
     */
    @Override
    public void onResult(Object o) {
        Function0 doOnDelete = ((Function0) target);
        // A null value is ignored, and any value that is not an Integer throws ClassCastException.
        Integer result = (Integer) o;
        // Only run the delete callback for the expected result code
        if (result != null && result == 1347566) {
            doOnDelete.invoke();
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // Passes the raw object through, so it must be an Integer or null like any onResult
        // argument.
        onResult(o);
    }

    @Override
    public void onSuccess(Object p) {
        // kind 2 expects a FirebaseMessaging target. Every other kind forwards the value to a
        // Function1.
        switch (kind){
            case 2:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                C_2 subscriber = (C_2) p;
                // Nothing happens unless both checks pass.
                if (firebaseMessaging.g.b() && subscriber.h.a() != null) {
                    boolean syncing;
                    // g is read while holding the C_2 instance's monitor, and h(0L) runs only when
                    // g is false.
                    synchronized (subscriber) {
                        syncing = subscriber.g;
                    }
                    if (!syncing) {
                        subscriber.h(0L);
                        return;
                    }
                    return;
                }
                return;
            default:
                Function1 callback = (Function1) target;
                callback.invoke(p);
                return;
        }
    }
}
