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
                NotificationCleanSettingActivity a = (NotificationCleanSettingActivity) target;
                store(a, a.firstItems, a.binding.firstSwitch.isChecked());
                a.firstAdapter.notifyDataSetChanged();
        }
    }

    public static void store(NotificationCleanSettingActivity a, List<CleanItem> items, boolean checked) {
        for (CleanItem item : items) {
            item.checked = checked;
            a.packageNames.remove(item.packageName);
            if (checked) {
                a.packageNames.add(item.packageName);
            }
        }
        AppPrefs.setCleanPackageNames(a.packageNames);
    }
}
