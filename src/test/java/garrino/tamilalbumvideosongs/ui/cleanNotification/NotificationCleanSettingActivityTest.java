/*
 * Robolectric tests of the notification-cleaning feature: access gating through the guide screen,
 * the settings screen's two app lists with bulk and per-row toggles stored in AppPrefs, and back
 * behavior that depends on whether cleaning is on.
 */
package garrino.tamilalbumvideosongs.ui.cleanNotification;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.provider.Settings;
import android.view.View;

import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import garrino.tamilalbumvideosongs.PhoneCleanerApp;
import garrino.tamilalbumvideosongs.R;
import garrino.tamilalbumvideosongs.ui.main.MainActivity;
import model.CleanItem;
import util.AppPrefs;
import util.FeatureList.Feature;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanSettingActivityTest {

    @Before
    public void setUp() {
        // AsyncTasks run inline, so the app lists are loaded before the assertions without any
        // waiting.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // u is a user app and s is a system app; only s starts out on the clean list.
        install("u", 0);
        install("s", 1);
        AppPrefs.setCleanPackageNames(List.of("s"));
    }

    /** flags 1: ApplicationInfo.FLAG_SYSTEM */
    static void install(String pkg, int flags) {
        var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addPackage(pkg);
        // The flags are ORed in, so any flags already set on the package stay.
        pm.getInternalMutablePackageInfo(pkg).applicationInfo.flags |= flags;
    }

    static NotificationCleanSettingActivity open(boolean cleaning) {
        // The cleaning switch is stored before creation, so the screen starts in the wanted state.
        AppPrefs.prefs.edit().putBoolean("turn on clean notification", cleaning).apply();
        var a = setupActivity(NotificationCleanSettingActivity.class);
        idleMainLooper();
        return a;
    }

    static CleanItem item(List<CleanItem> items, String pkg) {
        return items.stream().filter(i -> i.packageName.equals(pkg)).findFirst().orElse(null);
    }

    static boolean stored(String pkg) {
        return AppPrefs.getCleanPackageNames().contains(pkg);
    }

    static boolean cleaning() {
        return AppPrefs.prefs.getBoolean("turn on clean notification", false);
    }

    static void click(View v) {
        v.performClick();
        idleMainLooper();
    }

    @Test
    public void featureOpensGuideUntilAccessIsOn() {
        var main = setupActivity(MainActivity.class);
        // NotificationManagerCompat keeps the last parsed list while the setting is unset.
        Settings.Secure.putString(main.getContentResolver(), "enabled_notification_listeners", "");
        main.openFeature(Feature.NOTIFICATION_MANAGER);
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("GuildActivity"));
        var guide = setupActivity(NotificationCleanGuildActivity.class);
        var button = guide.findViewById(R.id.guide_button);
        click(button);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());
        // With activity checks on and nothing resolving the settings action, the start fails:
        // nothing is recorded and an ErrorReporter log entry appears.
        shadowOf(guide.getApplication()).checkActivities(true);
        click(button);
        assertNull(shadowOf(guide).getNextStartedActivity());
        assertFalse(ShadowLog.getLogsForTag("ErrorReporter").isEmpty());
        // Once the service's component is listed, the feature goes straight to the settings
        // screen.
        Settings.Secure.putString(main.getContentResolver(), "enabled_notification_listeners", "garrino.tamilalbumvideosongs/.service.NotificationCleanService");
        main.openFeature(Feature.NOTIFICATION_MANAGER);
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("SettingActivity"));
    }

    @Test
    public void screenLoadsListsAndItsSwitchesAndSyncWork() {
        var a = open(false);
        var b = a.binding;
        // u lands in the first list, and the system app s lands in the second.
        var u = item(a.firstItems, "u");
        var s = item(a.secondItems, "s");
        // Opening the screen clears the first-open flag.
        assertFalse(AppPrefs.prefs.getBoolean("first open function2", true));
        assertEquals("Notification Manager", b.toolbar.titleView.getText().toString());
        assertEquals(R.drawable.ic_sync, shadowOf(b.toolbar.actionButton.getDrawable()).getCreatedFromResId());
        assertFalse(u.checked);
        assertTrue(s.checked);
        assertEquals(View.GONE, b.progressBar.getVisibility());
        click(b.cleanSwitch);
        assertTrue(cleaning());
        assertEquals(1f, b.contentLayout.getAlpha(), 0f);
        // The first list's switch adds all of its apps to the clean list, alongside the stored s.
        click(b.firstSwitch);
        assertTrue(stored("u") && stored("s"));
        // Clicking a row toggles that app; here the two clicks remove both apps.
        click(b.secondList.getChildAt(a.secondItems.indexOf(s)));
        click(b.firstList.getChildAt(a.firstItems.indexOf(u)));
        assertFalse(stored("s") || stored("u"));
        // The second list's switch first adds, then removes, every app in that list.
        click(b.secondSwitch);
        assertTrue(stored("s"));
        click(b.secondSwitch);
        assertFalse(stored("s"));
        click(b.cleanSwitch);
        assertFalse(cleaning());
        // The content fades to 0.6 alpha while cleaning is off and returns to full alpha when it
        // is on.
        assertEquals(0.6f, b.contentLayout.getAlpha(), 0f);
        install("s2", 1);
        // The sync button reloads the lists and picks up the newly installed s2.
        click(b.toolbar.actionButton);
        assertNotNull(item(a.secondItems, "s2"));
    }

    @Test
    public void backClosesOtherScreensOnlyWithCleaningOff() {
        // The off pass runs first and leaves the tracked list empty, so the on pass counts only
        // its own three screens.
        for (boolean on : new boolean[] {false, true}) {
            var main = setupActivity(MainActivity.class);
            var guide = setupActivity(NotificationCleanGuildActivity.class);
            var a = open(on);
            a.getOnBackPressedDispatcher().onBackPressed();
            assertFalse(main.isFinishing());
            // With cleaning off, back also finishes the guide screen but leaves the main screen
            // running.
            assertEquals(!on, guide.isFinishing());
            assertTrue(a.isFinishing());
            assertEquals(on ? 3 : 0, PhoneCleanerApp.activities.size());
        }
    }
}
