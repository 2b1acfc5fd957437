/*
 * Holds the junk list screen's root layout, toolbar, recycler view and count text, all passed in
 * and stored as given.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of layout/junk_list.
 */
public final class JunkListBinding {
    public final LinearLayout root;
    public final ToolbarBinding toolbar;
    public final RecyclerView recyclerView;
    public final TextView countText;

    public JunkListBinding(LinearLayout root, ToolbarBinding toolbar, RecyclerView recyclerView, TextView countText) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.countText = countText;
    }
}
