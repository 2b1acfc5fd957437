/*
 * Robolectric tests of the game boost screen: the add cell and app cells in its list, the random
 * percentage, loading games into the stored boost list, boosting by killing unselected packages,
 * the hide-notification switch, and back navigation.
 */
package garrino.tamilalbumvideosongs.ui.gameboost;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.List;

import garrino.tamilalbumvideosongs.PhoneCleanerApp;
import garrino.tamilalbumvideosongs.ui.main.MainActivity;
import util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class GameBoostActivityTest {
    // the only launchable app
    static final String SELF = "garrino.tamilalbumvideosongs";

    @Before
    public void setUp() {
        // The tests count tracked activities, so the shared list is emptied before each one.
        PhoneCleanerApp.activities.clear();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static GameBoostActivity open() {
        return setupActivity(GameBoostActivity.class);
    }

    static TextView cell(GameBoostActivity a, int i) {
        // Idles first so that pending list updates are bound before the holder is read.
        idleMainLooper();
        return (TextView) a.binding.appList.findViewHolderForAdapterPosition(i).itemView;
    }

    static String count(GameBoostActivity a) {
        idleMainLooper();
        return a.binding.selectedCountText.getText().toString();
    }

    @Test
    public void listAddCellAppCellAndPercentage() {
        var c = buildActivity(GameBoostActivity.class).setup();
        var a = c.get();
        int percent = Integer.parseInt(a.binding.progressText.getText().toString());
        // The shown percentage is random within 30 to 49 and matches the progress indicator.
        assertTrue(percent >= 30 && percent <= 49);
        assertEquals(percent, a.binding.progressIndicator.getCurrentProgress());

        // Cell 0 is the add cell; choosing the first dialog entry stores that app in the boost
        // list.
        cell(a, 0).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        assertEquals(List.of(SELF), AppPrefs.getBoostPackageNames());
        assertEquals("Phone Cleaner", cell(a, 1).getText().toString());
        cell(a, 0).performClick();
        // Once the only launchable app has been added, the add dialog lists nothing.
        assertEquals(0, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        cell(a, 1).performClick();
        // An app cell launches that app, which here is this app's main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        AppPrefs.setBoostPackageNames(List.of(SELF, "b"));
        // Pausing and resuming re-reads the stored list, so b is counted even though it isn't
        // installed.
        c.pause().resume();
        assertEquals("2 apps selected", count(a));
    }

    @Test
    public void loadTaskAddsGamesAndBoostKillsTheOthers() {
        var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addPackage("b");
        pm.addPackage("game");
        pm.getInternalMutablePackageInfo("game").applicationInfo.category = ApplicationInfo.CATEGORY_GAME;
        AppPrefs.setBoostPackageNames(List.of(SELF, "android"));
        var a = open();
        assertEquals("3 apps selected", count(a));
        // The load task appends the game-category app after the entries already stored.
        assertEquals(List.of(SELF, "android", "game"), AppPrefs.getBoostPackageNames());
        a.binding.boostButton.performClick();
        assertEquals("1 apps boosted", ShadowToast.getTextOfLatestToast());
        // Boosting kills the one unselected package, b, and the toast counts it.
        assertEquals("b", shadowOf(a.getSystemService(ActivityManager.class)).getBackgroundPackage());
    }

    @Test
    public void hideNotificationNeedsAccessAndPref() {
        // NotificationManagerCompat keeps the last parsed list while the setting is unset.
        var resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putString(resolver, "enabled_notification_listeners", "");
        AppPrefs.prefs.edit().putBoolean("hide notification", true).apply();
        var a = open();
        // The stored pref alone isn't enough; without listener access the switch shows off, and
        // the action button opens the listener settings.
        assertFalse(a.binding.hideNotificationSwitch.isChecked());
        a.binding.actionButton.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        Settings.Secure.putString(resolver, "enabled_notification_listeners", SELF + "/.service.NotificationCleanService");
        a = open();
        assertTrue(a.binding.hideNotificationSwitch.isChecked());
        // With access, the action button turns the switch off, and the new state carries into a
        // fresh screen.
        a.binding.actionButton.performClick();
        assertFalse(a.binding.hideNotificationSwitch.isChecked());
        assertFalse(open().binding.hideNotificationSwitch.isChecked());
    }

    @Test
    public void backOpensMainUnlessTwoScreens() {
        for (int n = 1; n <= 3; n++) {
            PhoneCleanerApp.activities.clear();
            // n counts the boost screen plus n-1 created main screens.
            for (int i = 1; i < n; i++) {
                buildActivity(MainActivity.class).create();
            }
            var a = open();
            a.getOnBackPressedDispatcher().onBackPressed();
            var next = shadowOf(a).getNextStartedActivity();
            // Only with exactly two tracked screens does back just finish; with one or three, it
            // opens MainActivity and the screen stays.
            assertEquals(n == 2, a.isFinishing());
            assertEquals(n == 2 ? null : MainActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        }
    }
}
