/*
 * Holds the shared toolbar's root, back button, title and action views. The bind method builds an
 * instance by looking each view up in an inflated toolbar.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import garrino.tamilalbumvideosongs.R;

/**
 * The views of layout/toolbar.
 */
public final class ToolbarBinding {
    public final View root;
    public final ImageView backButton;
    public final TextView titleView;
    public final ImageView actionButton;
    public final TextView actionText;

    public ToolbarBinding(View root, ImageView backButton, TextView titleView, ImageView actionButton, TextView actionText) {
        this.root = root;
        this.backButton = backButton;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.actionText = actionText;
    }

    /**
     * Finds the four child views by id inside view. A missing id leaves that field null instead of
     * throwing.
     */
    public static ToolbarBinding bind(View view) {
        return new ToolbarBinding(view, view.findViewById(R.id.toolbar_back), view.findViewById(R.id.toolbar_title),
                view.findViewById(R.id.toolbar_action), view.findViewById(R.id.toolbar_action_text));
    }
}
