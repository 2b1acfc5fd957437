/*
 * Opens SettingActivity and taps the reminder row. The latest dialog must be titled "Cleaning
 * reminder" and list four choices in order. Picking one must store its label under "reminder
 * frequency" in util.AppPrefs.prefs and close the dialog. Tapping the not-disturb row must then
 * start NotDissturbActivity.
 */
package garrino.tamilalbumvideosongs.ui.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.*;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import garrino.tamilalbumvideosongs.R;
import garrino.tamilalbumvideosongs.ui.notDissturb.NotDissturbActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void reminderRowStoresTheChosenOptionAndTheOtherOpensNotDisturb() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.reminder_row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cleaning reminder", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        ListView list = dialog.getListView();
        String shown = "";
        // Each item is followed by a comma, which is why the expected string ends with one.
        for (int i = 0; i < list.getCount(); i++) {
            shown += list.getItemAtPosition(i) + ",";
        }
        assertEquals("Every day,Every 3 days,Every week,Never,", shown);
        // Position 2 is the third item, "Every week", which the next line expects to be stored.
        // The view argument is null and the id simply repeats the position.
        list.performItemClick(null, 2, 2);
        assertEquals("Every week", util.AppPrefs.prefs.getString("reminder frequency", null));
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.not_disturb_row).performClick();
        assertEquals(NotDissturbActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
