/*
 * Alarm receiver that restarts LockService. It acts only on intents whose "type" extra is
 * "startlockserviceFromAM", the value scheduleRestart sets, and only while "app_lock_state" is
 * true.
 */
package garrino.tamilalbumvideosongs.password.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import prefs.PrefHelper;
import garrino.tamilalbumvideosongs.password.services.LockService;

/** Run by the restart alarm: starts LockService again while the app lock is on. */
public class LockRestarterBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // With the constant first, a missing extra (null) just fails the check, and an unset lock
        // state counts as false.
        if ("startlockserviceFromAM".equals(intent.getStringExtra("type"))
                && PrefHelper.getInstance().sharedPreferences.getBoolean("app_lock_state", false)) {
            context.startService(new Intent(context, LockService.class));
        }
    }
}
