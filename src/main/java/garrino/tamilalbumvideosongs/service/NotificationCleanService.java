/*
 * Notification listener that cancels each newly posted notification whose app is in the stored
 * clean list, but only while the "turn on clean notification" flag is true.
 */
package garrino.tamilalbumvideosongs.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import util.AppPrefs;

/**
 * While cleaning is on, cancels the notifications of the apps in the clean list.
 */
public class NotificationCleanService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Preferences are read on every post, so a change to the flag or the list applies from the
        // next notification on.
        if (AppPrefs.prefs.getBoolean("turn on clean notification", false)
                && AppPrefs.getCleanPackageNames().contains(sbn.getPackageName())) {
            cancelNotification(sbn.getKey());
        }
    }
}
