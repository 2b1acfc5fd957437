/*
 * Checks notification access by looking for this app's package among the enabled
 * notification-listener packages.
 */
package util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationUtils {

    /**
     * True when the user has granted this app notification access.
     */
    public static boolean isNotificationAccessEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
