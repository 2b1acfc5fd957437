/*
 * Shows one TextView cell per package name, with the installed app's label and its icon above it,
 * and reports each tap with the position and package name. A null entry shows the add-app cell, so
 * the click listener receives null as packageName for that cell. The list is held by reference, so
 * its owner must call the notify methods after changing it.
 */
package adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garrino.tamilalbumvideosongs.R;

/** A cell of app icon and name per package name; a null entry is the "add app" cell. */
public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ClickListener {
        void onItemClick(int position, String packageName);
    }

    /**
     * Must be set before the first tap, because the cell's click lambda calls it without a null
     * check.
     */
    public ClickListener clickListener;
    private final List<String> packageNames;

    public AppListAdapter(List<String> packageNames) {
        this.packageNames = packageNames;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare TextView is the whole cell; the anonymous subclass is needed because ViewHolder
        // is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String packageName = packageNames.get(position);
        TextView cell = (TextView) holder.itemView;
        PackageManager manager = cell.getContext().getPackageManager();
        if (packageName == null) {
            cell.setText(R.string.add_app);
            // A 0 resource id means no drawable on that side, so only the top edge gets the system
            // add icon.
            cell.setCompoundDrawablesWithIntrinsicBounds(0, android.R.drawable.ic_input_add, 0, 0);
        } else {
            try {
                ApplicationInfo info = manager.getApplicationInfo(packageName, 0);
                cell.setText(manager.getApplicationLabel(info));
                cell.setCompoundDrawablesWithIntrinsicBounds(null, manager.getApplicationIcon(info), null, null);
            } catch (PackageManager.NameNotFoundException e) {
                // A package that is no longer installed still gets a cell, labelled with its raw
                // package name.
                cell.setText(packageName);
                // Clears any icon that a recycled cell still carries from an earlier bind.
                cell.setCompoundDrawables(null, null, null, null);
            }
        }
        // The listener gets the position this cell was bound at and the package name, which is
        // null for the add cell.
        cell.setOnClickListener(v -> clickListener.onItemClick(position, packageName));
    }

    @Override
    public int getItemCount() {
        return packageNames.size();
    }
}
