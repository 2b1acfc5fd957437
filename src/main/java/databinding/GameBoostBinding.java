/*
 * Holds the game boost screen's views so that code can reach them without findViewById. The
 * constructor accepts every view of the layout but keeps only those the screen uses; root, the two
 * images and the content layout are dropped.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import garrino.tamilalbumvideosongs.widget.circularprogressindicator.CircularProgressIndicator;

/** The views of layout/game_boost that the screen uses. */
public final class GameBoostBinding {
    /**
     * Switch shown on the boost screen for hiding notifications.
     */
    public final SwitchCompat hideNotificationSwitch;
    public final ToolbarBinding toolbar;
    /**
     * Circular indicator whose text, if shown, goes in progressText.
     */
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView appList;
    public final TextView boostButton;
    public final TextView selectedCountText;
    public final TextView progressText;
    /**
     * Typed as a plain View, so any kind of view can serve as the action button.
     */
    public final View actionButton;

    public GameBoostBinding(RelativeLayout root, SwitchCompat hideNotificationSwitch, ImageView firstImage,
            ImageView secondImage, ToolbarBinding toolbar, RelativeLayout contentLayout,
            CircularProgressIndicator progressIndicator, RecyclerView appList, TextView boostButton,
            TextView selectedCountText, TextView progressText, View actionButton) {
        this.hideNotificationSwitch = hideNotificationSwitch;
        this.toolbar = toolbar;
        this.progressIndicator = progressIndicator;
        this.appList = appList;
        this.boostButton = boostButton;
        this.selectedCountText = selectedCountText;
        this.progressText = progressText;
        this.actionButton = actionButton;
    }
}
