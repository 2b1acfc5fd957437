/*
 * Switch-row listener for the system-app list; each click stores just that item, with its current
 * checked state, through CleanClickListener.store.
 */
package toggle;

import adapter.SwitchItemAdapter;
import garrino.tamilalbumvideosongs.ui.cleanNotification.NotificationCleanSettingActivity;
import model.CleanItem;

/**
 * Keeps a row of the second list (system apps) in the stored clean list.
 */
public final class SwitchListener implements SwitchItemAdapter.Listener {
    final NotificationCleanSettingActivity activity;

    public SwitchListener(NotificationCleanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, CleanItem item) {
        // List.of builds an immutable one-element list and throws if item is null.
        clean.CleanClickListener.store(activity, java.util.List.of(item), item.checked);
    }
}
