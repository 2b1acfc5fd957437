/*
 * Serves two screens. For game boost, merges the package names that AppLoadTask found into the
 * stored boost list and then reloads the screen's apps. For the notification cleaner, a row tap in
 * the first list saves that one package's checked state to the clean list.
 */
package common;

import java.util.List;

import adapter.SwitchItemAdapter;
import clean.CleanClickListener;
import garrino.tamilalbumvideosongs.ui.cleanNotification.NotificationCleanSettingActivity;
import garrino.tamilalbumvideosongs.ui.gameboost.GameBoostActivity;
import model.CleanItem;
import task.AppLoadTask;
import util.AppPrefs;

/**
 * For the game boost screen, adds the games that AppLoadTask found to the stored boost list. For
 * the notification cleaner, keeps a row of its first list in the stored clean list.
 */
public final class AppCallback implements AppLoadTask.Callback, SwitchItemAdapter.Listener {
    public final Object target;

    public AppCallback(GameBoostActivity activity) {
        this.target = activity;
    }

    public AppCallback(NotificationCleanSettingActivity activity) {
        this.target = activity;
    }

    @Override
    public void onAppsLoaded(List<String> packageNames) {
        // Merges without duplicates: stored [a, b] plus found [b, c] gives [a, b, c]. The list is
        // saved once, and then loadApps refreshes the boost screen.
        List<String> stored = AppPrefs.getBoostPackageNames();
        for (String packageName : packageNames) {
            if (!stored.contains(packageName)) {
                stored.add(packageName);
            }
        }
        AppPrefs.setBoostPackageNames(stored);
        ((GameBoostActivity) target).loadApps();
    }

    @Override
    public void onItemClick(int position, CleanItem item) {
        // SwitchItemAdapter has already written the switch state into item.checked, so store
        // applies that value to this single package.
        CleanClickListener.store((NotificationCleanSettingActivity) target, List.of(item), item.checked);
    }
}
