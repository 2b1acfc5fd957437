/*
 * Process-wide singleton that uses its context field to start LockService, check whether it runs,
 * and arm a repeating alarm whose broadcast reaches LockRestarterBroadcastReceiver. The context
 * must be assigned before any method other than checkContext is called; checkContext only verifies
 * that it is set.
 */
package garrino.tamilalbumvideosongs.password.services;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import garrino.tamilalbumvideosongs.password.receiver.LockRestarterBroadcastReceiver;

/** Starts LockService, tells whether it runs, and sets the alarm that restarts it. */
public class LockServiceHelper {
    private static final LockServiceHelper INSTANCE = new LockServiceHelper();
    /**
     * Callers set this; it stays null until then, and every method except checkContext
     * dereferences it.
     */
    public Context context;

    public static LockServiceHelper getInstance() {
        return INSTANCE;
    }

    public void checkContext() {
        if (context == null) {
            throw new IllegalStateException("no context");
        }
    }

    public boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matching is by fully qualified class name, so a service of another class with the
            // same simple name does not count.
            if (info.service.getClassName().equals(LockService.class.getName())) {
                return true;
            }
        }
        return false;
    }

    public void startService(Class<?> service) {
        context.startService(new Intent(context, service));
    }

    /** The alarm that LockSettingLockActivity cancels when the lock goes off. */
    public void scheduleRestart() {
        Intent intent = new Intent(context, LockRestarterBroadcastReceiver.class)
                .putExtra("type", "startlockserviceFromAM");
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent;
        // FLAG_IMMUTABLE is added from Android 12 (S), which requires mutability to be declared.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);
        // The request code and an equal intent identify this PendingIntent, so cancelling the
        // alarm needs both. The alarm first fires 60000 ms (one minute) from now, then every
        // minute, and RTC_WAKEUP wakes the device for it.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 95374, intent, flags);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000, 60000, broadcast);
    }
}
