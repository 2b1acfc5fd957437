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
public class SwitchItemAdapter extends RecyclerView.Adapter<SwitchItemAdapter.Holder> {

    public enum ItemType { ONLY_VIEW, SWITCH }

    public interface Listener {
        void onItemClick(int position, CleanItem item);
    }

    public final Context context;
    public final ItemType type;
    public final List<CleanItem> items;
    public Listener listener;

    public SwitchItemAdapter(Context context, ItemType type, List<CleanItem> items) {
        this.context = context;
        this.type = type;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_switch, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CleanItem item = items.get(position);
        holder.label.setText(item.label);
        holder.itemSwitch.setVisibility(type == ItemType.SWITCH ? View.VISIBLE : View.GONE);
        holder.itemSwitch.setChecked(item.checked);
        holder.itemSwitch.setEnabled(item.enabled);
        holder.itemView.setOnClickListener(v -> onTap(holder, true));
        holder.itemSwitch.setOnClickListener(v -> onTap(holder, false));
    }

    private void onTap(Holder holder, boolean flipSwitch) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        CleanItem item = items.get(position);
        if (type == ItemType.SWITCH) {
            if (!item.enabled) {
                return;
            }
            if (flipSwitch) {
                holder.itemSwitch.toggle();
            }
            item.checked = holder.itemSwitch.isChecked();
        }
        if (listener != null) {
            listener.onItemClick(position, item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final SwitchCompat itemSwitch;

        public Holder(View view) {
            super(view);
            label = view.findViewById(R.id.item_label);
            itemSwitch = view.findViewById(R.id.item_switch);
        }
    }
}
