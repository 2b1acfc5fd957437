/*
 * For kind 1, applies the first switch's state to every item of the first list, saves the clean
 * list and redraws that list. store is shared with ItemClickListener and AppCallback.
 */
package clean;

import android.view.View;

import java.util.List;

import garrino.tamilalbumvideosongs.ui.cleanNotification.NotificationCleanSettingActivity;
import model.CleanItem;
import util.AppPrefs;

/**
 * kind 1: the first switch checks or unchecks the whole first list.
 */
public final class CleanClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CleanClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                NotificationCleanSettingActivity activity = (NotificationCleanSettingActivity) target;
                store(activity, activity.firstItems, activity.binding.firstSwitch.isChecked());
                // Redraws every row so that the switches show the new checked flags.
                activity.firstAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets each item's checked flag and updates packageNames to match: each name is removed and
     * then re-added only when checked, so repeated calls never add it twice. For example, names a
     * and b with items [a] give just b when checked is false, and a and b when it is true. The
     * result is saved once, after the loop.
     */
    public static void store(NotificationCleanSettingActivity activity, List<CleanItem> items, boolean checked) {
        for (CleanItem item : items) {
            item.checked = checked;
            activity.packageNames.remove(item.packageName);
            if (checked) {
                activity.packageNames.add(item.packageName);
            }
        }
        AppPrefs.setCleanPackageNames(activity.packageNames);
    }
}
