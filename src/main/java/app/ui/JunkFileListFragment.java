/*
 * Lists the host AntivirusActivity's junkFiles in a RecyclerView, with a count label and a back
 * button. onCreateView inflates the layout and checks its required views. onViewCreated copies
 * junkFiles into items and attaches an ItemAdapter. Tapping an item records selectedPosition and
 * launches JunkFileActivity through resultLauncher. removeSelectedItem then deletes that index
 * from both the activity's list and the local copy, which keeps the two aligned and the count
 * label current.
 */
package app.ui;

import adapter.ItemAdapter;

import databinding.JunkListBinding;
import databinding.ToolbarBinding;

import clicks.BackClickListener;

import common.BaseFragment;
import viewutil.ViewLookup;
import callbacks.ListResultCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import garrino.tamilalbumvideosongs.ui.antivirus.AntivirusActivity;

public class JunkFileListFragment extends BaseFragment {
    public final ArrayList items = new ArrayList();
    public ItemAdapter adapter;
    public JunkListBinding binding;
    /**
     * Stays -1 until an item is tapped, and removeSelectedItem relies on it holding a valid index.
     */
    public int selectedPosition = -1;
    /**
     * Registered during construction, because registerForActivityResult has to be called before
     * the fragment is created. ListResultCallback with kind 1 receives the returned result.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ListResultCallback(this, 1));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LinearLayout linearLayout;
        View inflate = layoutInflater.inflate(2131558507, viewGroup, false);
        // Each lookup first sets i to the ID it checks, so the exception below names the first
        // required view that is missing.
        int i = 2131362311;
        View toolbarView = ViewLookup.findChildView(2131362311, inflate);
        if (toolbarView != null) {
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            i = 2131362585;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildView(2131362585, inflate);
            if (recyclerView != null) {
                i = 2131362893;
                TextView textView = (TextView) ViewLookup.findChildView(2131362893, inflate);
                if (textView != null) {
                    i = 2131362895;
                    // This view is only checked for presence and is not passed to the binding.
                    TextView textView2 = (TextView) ViewLookup.findChildView(2131362895, inflate);
                    if (textView2 != null) {
                        // The cast assumes the layout's root is a LinearLayout.
                        linearLayout = (LinearLayout) inflate;
                        this.binding = new JunkListBinding(linearLayout, toolbar, recyclerView, textView);
                        return linearLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped here, so any use of it after onDestroyView() throws NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.toolbar.backButton.setVisibility(View.VISIBLE);
        this.binding.toolbar.actionText.setVisibility(View.INVISIBLE);
        ArrayList arrayList = this.items;
        // Clearing first stops a repeated onViewCreated() from duplicating entries.
        arrayList.clear();
        // The cast requires the host to be AntivirusActivity, otherwise it throws
        // ClassCastException.
        arrayList.addAll(((AntivirusActivity) getActivity()).junkFiles);
        this.binding.countText.setText(String.valueOf(arrayList.size()));
        ItemAdapter itemAdapter = new ItemAdapter(arrayList, new ItemDeleteCallback(this));
        this.adapter = itemAdapter;
        this.binding.recyclerView.setAdapter(itemAdapter);
        this.binding.toolbar.backButton.setOnClickListener(new BackClickListener(this, 1));
    }

    public final void removeSelectedItem() {
        ((AntivirusActivity) getActivity()).junkFiles.remove(this.selectedPosition);
        int position = this.selectedPosition;
        ArrayList arrayList = this.items;
        arrayList.remove(position);
        ((AntivirusActivity) getActivity()).refreshViews();
        // Reporting a single removal lets the RecyclerView update just that row instead of
        // rebinding every item.
        this.adapter.notifyItemRemoved(this.selectedPosition);
        this.binding.countText.setText(String.valueOf(arrayList.size()));
    }
}
