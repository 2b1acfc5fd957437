/*
 * Background service for the app lock; it is start-only and refuses binding by returning null from
 * onBind.
 */
package garrino.tamilalbumvideosongs.password.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The app lock's background service, kept running while the lock is on. */
public class LockService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
