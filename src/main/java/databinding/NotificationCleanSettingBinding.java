/*
 * Holds the views of the notification-cleaning settings screen: a progress bar, a toolbar, the two
 * app lists and three switches. The constructor drops the root and the two list layouts.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

/**
 * The views of layout/notification_clean_setting.
 */
public final class NotificationCleanSettingBinding {
    /**
     * Shown by ActionClickListener while the lists reload, and hidden again by
     * NotificationCallback.
     */
    public final GoogleProgressBar progressBar;
    public final ToolbarBinding toolbar;
    public final LinearLayout contentLayout;
    public final RecyclerView firstList, secondList;
    /**
     * cleanSwitch is the master switch read by ToggleClickListener and NotificationCallback.
     * firstSwitch and secondSwitch check or uncheck a whole list through CleanClickListener and
     * ItemClickListener.
     */
    public final SwitchCompat cleanSwitch, firstSwitch, secondSwitch;

    public NotificationCleanSettingBinding(LinearLayout root, GoogleProgressBar progressBar, ToolbarBinding toolbar,
            LinearLayout contentLayout, LinearLayout firstLayout, LinearLayout secondLayout, RecyclerView firstList,
            RecyclerView secondList, SwitchCompat cleanSwitch, SwitchCompat firstSwitch, SwitchCompat secondSwitch) {
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.cleanSwitch = cleanSwitch;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }
}
