/*
 * For kind 2, saves the master switch state, passes it to setCleanEnabled and redraws both lists.
 */
package clicks;

import android.view.View;

import garrino.tamilalbumvideosongs.ui.cleanNotification.NotificationCleanSettingActivity;
import util.AppPrefs;

/**
 * kind 2: the master switch turns cleaning on or off.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ToggleClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2:
                NotificationCleanSettingActivity activity = (NotificationCleanSettingActivity) target;
                // Stored under "turn on clean notification"; apply returns at once and writes in
                // the background.
                AppPrefs.prefs.edit().putBoolean("turn on clean notification", activity.binding.cleanSwitch.isChecked()).apply();
                activity.setCleanEnabled(activity.binding.cleanSwitch.isChecked());
                // Both adapters rebind so each row redraws after setCleanEnabled has run.
                activity.firstAdapter.notifyDataSetChanged();
                activity.secondAdapter.notifyDataSetChanged();
        }
    }
}
