/*
 * Runnable whose kind selects the action: kind 1 casts its target to
 * NotificationCleanGuildActivity and opens the system notification-listener settings, and any
 * other kind does nothing.
 */
package task;

import android.content.Intent;
import android.provider.Settings;

import garrino.tamilalbumvideosongs.ui.cleanNotification.NotificationCleanGuildActivity;

/**
 * kind 1: the guide opens the notification-access settings.
 */
public final class ActivityTask implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((NotificationCleanGuildActivity) target).startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        }
    }
}
