/*
 * Click handler whose kind picks the behaviour; only kind 2 acts, with a GameBoostActivity as
 * target. Without notification access it sends the user to the listener settings and changes
 * nothing; with access it flips the hide-notification switch and stores the new state.
 */
package refresh;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import garrino.tamilalbumvideosongs.ui.gameboost.GameBoostActivity;
import util.AppPrefs;
import util.NotificationUtils;

/**
 * kind 2 (GameBoostActivity's hide-notification row): asks for notification access, or flips
 * and stores "hide notification".
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RefreshClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                GameBoostActivity activity = (GameBoostActivity) target;
                if (!NotificationUtils.isNotificationAccessEnabled(activity)) {
                    activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                    return;
                }
                activity.binding.hideNotificationSwitch.toggle();
                // isChecked is read after toggle(), so the stored value is the new state; a switch
                // that was off stores true.
                AppPrefs.prefs.edit().putBoolean("hide notification", activity.binding.hideNotificationSwitch.isChecked()).apply();
        }
    }
}
