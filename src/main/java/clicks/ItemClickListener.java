/*
 * For kind 2, applies the second switch's state to every item of the second list through
 * CleanClickListener.store, which also saves the clean list.
 */
package clicks;

import android.view.View;

import garrino.tamilalbumvideosongs.ui.cleanNotification.NotificationCleanSettingActivity;

/**
 * kind 2: the second switch checks or unchecks the whole second list.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2:
                NotificationCleanSettingActivity activity = (NotificationCleanSettingActivity) target;
                clean.CleanClickListener.store(activity, activity.secondItems, activity.binding.secondSwitch.isChecked());
                // Redrawn after store so the rows show the updated checked flags.
                activity.secondAdapter.notifyDataSetChanged();
        }
    }
}
