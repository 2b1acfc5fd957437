/*
 * Lists files as single-line rows showing each file's name and its human-readable size, and
 * forwards each tap to a Listener along with the file. Rows use the platform layout
 * simple_list_item_1, whose root is a TextView, so the holder's itemView is cast directly.
 */
package adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

/**
 * Rows of junk files, each with its name and size; a tap on a row tells the listener.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Listener {
        void onItemClick(int position, File file);
    }

    public final List<File> items;
    public final Listener listener;

    public ItemAdapter(List<File> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        File file = items.get(position);
        TextView row = (TextView) holder.itemView;
        // formatFileSize renders the File.length() byte count in the device locale's units. A file
        // that no longer exists has length 0.
        row.setText(file.getName() + "  " + Formatter.formatFileSize(row.getContext(), file.length()));
        // getAdapterPosition is read at tap time, so a row that moved since binding reports its
        // current index; it is -1 (NO_POSITION) while a removal is pending.
        row.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), file));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
