/*
 * Checks that the listener service cancels notifications from packages on the clean list, and does
 * so only while cleaning is turned on.
 */
package garrino.tamilalbumvideosongs.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanServiceTest {

    @Test
    public void cancelsCleanListNotificationsOnlyWithCleaningOn() {
        AppPrefs.setCleanPackageNames(List.of("noisy"));
        for (boolean on : new boolean[] {false, true}) {
            AppPrefs.prefs.edit().putBoolean("turn on clean notification", on).apply();
            var s = Robolectric.setupService(NotificationCleanService.class);
            shadowOf(s).addActiveNotification("noisy", 1, new Notification());
            shadowOf(s).addActiveNotification("quiet", 2, new Notification());
            // Each active notification is fed to onNotificationPosted in turn.
            for (var n : s.getActiveNotifications()) s.onNotificationPosted(n);
            var left = s.getActiveNotifications();
            // With cleaning on, only the noisy notification is cancelled; the quiet package's
            // notification stays either way.
            assertEquals(on ? 1 : 2, left.length);
            assertEquals("quiet", left[left.length - 1].getPackageName());
        }
    }
}
