/*
 * Routes a click to one of three actions chosen by kind, and casts target to the type that action
 * needs. Kind 0 pops the back stack of a ScanResultFragment. Kind 1 runs an ActivityTask on a
 * NotificationCleanGuildActivity. Any other kind opens a reminder-frequency list dialog on a
 * SettingActivity. If target's type doesn't match its kind, the click fails with
 * ClassCastException.
 */
package app.ui;

import util.ErrorReporter;

import task.ActivityTask;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import garrino.tamilalbumvideosongs.R;
import garrino.tamilalbumvideosongs.ui.cleanNotification.NotificationCleanGuildActivity;
import garrino.tamilalbumvideosongs.ui.setting.SettingActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 and 1 have their own cases, and every other value takes the
     * settings dialog path.
     */
    public final int kind;
    public final Object target;
    public ActionClickListener(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }
@Override
public final void onClick(View v) {
    Object p = target;
    switch (kind){
        case 0:
            ScanResultFragment scanResultFragment = (ScanResultFragment) p;
            // The back stack is popped only when isAdded() is true. Otherwise the click does nothing.
            if (scanResultFragment.isAdded()) {
                FragmentManager fragmentManager = scanResultFragment.getParentFragmentManager();
                fragmentManager.popBackStack();
                return;
            }
            return;
        case 1:
            NotificationCleanGuildActivity notificationCleanGuildActivity = (NotificationCleanGuildActivity) p;
            try {
                // Any exception from building or running the task goes to ErrorReporter instead of
                // escaping the click handler.
                notificationCleanGuildActivity.runAction(new ActivityTask(notificationCleanGuildActivity, 1));
            } catch (Exception e) {
                ErrorReporter.report(e);
            }

            break;
        default:
            SettingActivity settingActivity = (SettingActivity) p;
            AlertDialog.Builder builder = new AlertDialog.Builder(settingActivity);
            builder.setTitle(R.string.reminder_frequency);
            // The order of the adds below sets positions 0 to 3 in the list, which is the index
            // the dialog hands to the listener for the tapped row.
            ArrayAdapter arrayAdapter = new ArrayAdapter(settingActivity, android.R.layout.simple_list_item_1);
            arrayAdapter.add(settingActivity.getString(R.string.reminder_every_day));
            arrayAdapter.add(settingActivity.getString(R.string.reminder_every_three_days));
            arrayAdapter.add(settingActivity.getString(R.string.reminder_every_week));
            arrayAdapter.add(settingActivity.getString(R.string.reminder_never));
            clicks.OptionClickListener listener = new clicks.OptionClickListener(settingActivity, arrayAdapter);
            // Adapter and listener must be set before builder.create() creates the dialog.
            builder.setAdapter(arrayAdapter, listener);
            builder.create().show();
            return;
    }
}


}
