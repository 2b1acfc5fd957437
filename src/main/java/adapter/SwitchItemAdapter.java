/*
 * Binds CleanItems to rows of layout item_switch, each a label plus a switch. In SWITCH mode, a
 * tap on the row and a tap on the switch both go through onTap. onTap writes the switch state into
 * item.checked before calling the listener, so the listener sees the new value. Disabled items
 * ignore taps, and the listener is not called for them. In ONLY_VIEW mode the switch is hidden and
 * taps only reach the listener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garrino.tamilalbumvideosongs.R;
import model.CleanItem;

/**
 * Rows of CleanItems. With SWITCH a tap on the row or its switch flips the item's checked state;
 * with ONLY_VIEW the row has no switch. Either way the listener is told of the tap.
 */
public class SwitchItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum ItemType { ONLY_VIEW, SWITCH }

    public interface Listener {
        void onItemClick(int position, CleanItem item);
    }

    public final Context context;
    public final ItemType type;
    public final List<CleanItem> items;
    /**
     * Optional; while it is null, taps still update the item's checked flag.
     */
    public Listener listener;

    public SwitchItemAdapter(Context context, ItemType type, List<CleanItem> items) {
        this.context = context;
        this.type = type;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_switch, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CleanItem item = items.get(position);
        SwitchCompat itemSwitch = holder.itemView.findViewById(R.id.item_switch);
        ((TextView) holder.itemView.findViewById(R.id.item_label)).setText(item.label);
        itemSwitch.setVisibility(type == ItemType.SWITCH ? View.VISIBLE : View.GONE);
        // Set on every bind because a recycled row keeps the previous item's checked and enabled
        // state.
        itemSwitch.setChecked(item.checked);
        itemSwitch.setEnabled(item.enabled);
        // A row tap must toggle the switch itself. The switch has already toggled by the time its
        // own click listener runs, so flipSwitch is false there.
        holder.itemView.setOnClickListener(v -> onTap(holder, itemSwitch, true));
        itemSwitch.setOnClickListener(v -> onTap(holder, itemSwitch, false));
    }

    private void onTap(RecyclerView.ViewHolder holder, SwitchCompat itemSwitch, boolean flipSwitch) {
        // Looked up at tap time, so the item matches the row's current position rather than the
        // position it was bound at.
        CleanItem item = items.get(holder.getAdapterPosition());
        if (type == ItemType.SWITCH) {
            // The row stays clickable even when its switch is disabled, so the tap is refused here
            // and neither the item nor the listener is touched.
            if (!item.enabled) {
                return;
            }
            if (flipSwitch) {
                itemSwitch.toggle();
            }
            // Reading the state back from the switch keeps item.checked equal to what the user
            // sees.
            item.checked = itemSwitch.isChecked();
        }
        if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition(), item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
