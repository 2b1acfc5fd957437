package common;

import java.util.List;

import garrino.tamilalbumvideosongs.ui.cleanNotification.NotificationCleanSettingActivity;
import model.CleanItem;

/**
 * Shows the apps that NotificationLoadTask found in the setting screen's two lists.
 */
public final class NotificationCallback {
    final NotificationCleanSettingActivity a;

    public NotificationCallback(NotificationCleanSettingActivity activity) {
        a = activity;
    }

    public void onLoaded(List<CleanItem> userApps, List<CleanItem> systemApps) {
        a.firstItems.clear();
        a.firstItems.addAll(userApps);
        a.secondItems.clear();
        a.secondItems.addAll(systemApps);
        a.setCleanEnabled(a.binding.cleanSwitch.isChecked());
        a.firstAdapter.notifyDataSetChanged();
        a.secondAdapter.notifyDataSetChanged();
        a.binding.progressBar.setVisibility(android.view.View.GONE);
    }
}
