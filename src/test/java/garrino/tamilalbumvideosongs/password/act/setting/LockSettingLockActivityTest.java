/*
 * Robolectric tests of the lock settings screen: its default values, switches persisting to
 * PrefHelper's preferences, the app-lock toggle restarting LockService along with its restart
 * alarm, the delay dialog, and navigation to the lock setup screens.
 */
package garrino.tamilalbumvideosongs.password.act.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.*;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.*;

import prefs.PrefHelper;
import garrino.tamilalbumvideosongs.password.act.lock.GestureCreateLockActivity;
import garrino.tamilalbumvideosongs.password.receiver.LockRestarterBroadcastReceiver;
import garrino.tamilalbumvideosongs.password.services.LockService;

@RunWith(RobolectricTestRunner.class)
public class LockSettingLockActivityTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a freshly set-up activity;
     * the preferences are read directly to check what it stored.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowApplication shadowApp = shadowOf(app);
    final SharedPreferences prefs = PrefHelper.getInstance().sharedPreferences;
    final ActivityController<LockSettingLockActivity> controller = Robolectric.buildActivity(LockSettingLockActivity.class).setup();
    final LockSettingLockActivity a = controller.get();

    static String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void freshInstallShowsAllOffAndSwitchesStoreAndReloadTheirKeys() {
        assertEquals("immediately", a.lockApartTitleView.getText().toString());
        assertFalse(a.appLockSwitch.isChecked());
        // Each switch starts off, and checking it writes true under its key at once, with no
        // separate save step.
        Map.of("lock_auto_screen", a.autoScreenSwitch, "lock_is_hide_line", a.hideLineSwitch,
                "AutoRecordPic", a.autoRecordPicSwitch, "pattern_vibration", a.patternVibrationSwitch).forEach((key, view) -> {
            assertFalse(view.isChecked());
            view.setChecked(true);
            assertTrue(prefs.getBoolean(key, false));
        });
        // Only two of the four switches show a toast, yet all four still store their value.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Not implemented yet", ShadowToast.getTextOfLatestToast());
        // A second instance reads the stored values back, so the switches are loaded from
        // preferences when the screen is created.
        var b = Robolectric.buildActivity(LockSettingLockActivity.class).setup().get();
        assertTrue(b.autoScreenSwitch.isChecked() && b.hideLineSwitch.isChecked()
                && b.autoRecordPicSwitch.isChecked() && b.patternVibrationSwitch.isChecked());
    }

    @Test
    public void lockOnRestartsServiceAndAlarmAndLockOffCancels() {
        var service = LockService.class.getName();
        var running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, service);
        // Reporting LockService as already running lets the test see it stopped before it is
        // started again.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(List.of(running));
        var alarms = shadowOf(app.getSystemService(AlarmManager.class));
        var receiver = new LockRestarterBroadcastReceiver();

        a.appLockSwitch.setChecked(true);
        assertTrue(prefs.getBoolean("app_lock_state", false));
        // Turning the lock on stops the running service before starting it, and schedules an alarm
        // whose PendingIntent targets the restart receiver.
        assertEquals(service, name(shadowApp.getNextStoppedService()));
        assertEquals(service, name(shadowApp.getNextStartedService()));
        var alarm = shadowOf(alarms.peekNextScheduledAlarm().operation);
        var restart = alarm.getSavedIntent();
        assertEquals(95374, alarm.getRequestCode());
        assertEquals(receiver.getClass().getName(), name(restart));
        // While the lock is on, the receiver starts the service again.
        receiver.onReceive(app, restart);
        assertEquals(service, name(shadowApp.getNextStartedService()));

        a.appLockSwitch.setChecked(false);
        assertFalse(prefs.getBoolean("app_lock_state", true));
        assertEquals(service, name(shadowApp.getNextStoppedService()));
        // Turning the lock off cancels the alarm, and afterwards the receiver starts nothing, so
        // its restart depends on the lock being on.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        receiver.onReceive(app, restart);
        assertNull(shadowApp.getNextStartedService());
    }

    @Test
    public void dialogStoresDelayOrImmediatelyAndButtonsOpenScreens() {
        for (int last = 0; last < 2; last++) {
            a.findViewById(0x7f0a025c).performClick();
            assertTrue(a.dialog.isShowing());
            var list = (ListView) ((ViewGroup) a.dialog.findViewById(android.R.id.content)).getChildAt(0);
            // Position 0 picks the first entry, 30 seconds; position count-1 picks the last,
            // immediately.
            list.performItemClick(null, last * (list.getCount() - 1), 0);
            // Drains main-looper work queued by the click before the dialog and the preferences
            // are checked.
            idleMainLooper();
            assertFalse(a.dialog.isShowing());
            var title = last == 0 ? "30 seconds" : "immediately";
            assertEquals(title, a.lockApartTitleView.getText().toString());
            assertEquals(title, prefs.getString("lock_apart_title", ""));
            assertEquals(last == 0 ? 30000 : 0, prefs.getLong("lock_apart_milliseconds", -1));
            // The getBoolean default is the opposite of the expected value, so the check fails
            // unless the key was actually written.
            assertEquals(last == 0, prefs.getBoolean("lock_auto_screen_time", last == 1));
        }
        a.gestureCreateView.performClick();
        assertEquals(GestureCreateLockActivity.class.getName(), name(shadowApp.getNextStartedActivity()));
        a.setPassView.performClick();
        var pass = shadowApp.getNextStartedActivity();
        assertEquals(SecuritySettingActivity.class.getName(), name(pass));
        // The password screen is opened in SET_PASS mode through the mode extra.
        assertEquals(SecuritySettingActivity.Mode.SET_PASS, pass.getSerializableExtra("mode"));
        // After destroy, autoTimeReceiver must no longer be registered.
        controller.destroy();
        for (var w : shadowApp.getRegisteredReceivers()) {
            assertNotSame(a.autoTimeReceiver, w.broadcastReceiver);
        }
    }
}
