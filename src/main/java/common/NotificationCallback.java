/*
 * Fills the setting screen's two lists with the loaded user apps and system apps, applies the
 * master switch to them, redraws both lists and hides the progress bar.
 */
package common;

import java.util.List;

import garrino.tamilalbumvideosongs.ui.cleanNotification.NotificationCleanSettingActivity;
import model.CleanItem;

/**
 * Shows the apps that NotificationLoadTask found in the setting screen's two lists.
 */
public final class NotificationCallback {
    final NotificationCleanSettingActivity activity;

    public NotificationCallback(NotificationCleanSettingActivity activity) {
        this.activity = activity;
    }

    public void onLoaded(List<CleanItem> userApps, List<CleanItem> systemApps) {
        // Each list is cleared and refilled in place rather than replaced.
        activity.firstItems.clear();
        activity.firstItems.addAll(userApps);
        activity.secondItems.clear();
        activity.secondItems.addAll(systemApps);
        // Runs after both lists are filled so the new items follow the master switch. Only then do
        // the adapters redraw and the progress bar shown by ActionClickListener go away.
        activity.setCleanEnabled(activity.binding.cleanSwitch.isChecked());
        activity.firstAdapter.notifyDataSetChanged();
        activity.secondAdapter.notifyDataSetChanged();
        activity.binding.progressBar.setVisibility(android.view.View.GONE);
    }
}
