/*
 * Holds the scan result screen's root, toolbar, result list, action button and count text, all
 * passed in and stored as given.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of layout/scan_result.
 */
public final class ScanResultBinding {
    public final LinearLayout root;
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final TextView actionButton;
    /**
     * ScanResultCallback rewrites this with the remaining count after each uninstall.
     */
    public final TextView countText;

    public ScanResultBinding(LinearLayout root, ToolbarBinding toolbar, RecyclerView recyclerView, TextView actionButton, TextView countText) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.countText = countText;
    }
}
