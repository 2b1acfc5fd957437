/*
 * Lists the host AntivirusActivity's scanResults in a view-only RecyclerView, with a count label,
 * a back button and an action button. onCreateView inflates the layout and requires six child
 * views, including a banner ad view that it never stores. onViewCreated copies scanResults into
 * items and builds a SwitchItemAdapter in ONLY_VIEW mode with a ScanItemListener. Back uses
 * ActionClickListener kind 0 and the action button uses ViewClickListener kind 0. Both pop the
 * back stack, and the action button first clears the activity's results through host when host is
 * set.
 */
package app.ui;

import callbacks.ScanItemListener;

import databinding.ScanResultBinding;
import databinding.ToolbarBinding;

import common.BaseFragment;
import viewutil.ViewLookup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.zipoapps.ads.PhShimmerBannerAdView;

import java.util.ArrayList;

import garrino.tamilalbumvideosongs.R;
import garrino.tamilalbumvideosongs.ui.antivirus.AntivirusActivity;

import adapter.SwitchItemAdapter;

public class ScanResultFragment extends BaseFragment {
    /**
     * When non-null, ViewClickListener casts this to ResultHostCallback and its owner to
     * AntivirusActivity in order to clear the scan results.
     */
    public ResultHost host;
    public ScanResultBinding binding;
    public final ArrayList items = new ArrayList();
    public SwitchItemAdapter adapter;
    public int selectedPosition = -1;
    /**
     * Registered during construction, before the fragment is created, as registerForActivityResult
     * requires. ScanResultCallback with kind 4 handles the result.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new callbacks.ScanResultCallback(this, 4));

    /**
     * Declares no methods. It only gives host a type, and the real object is cast to
     * ResultHostCallback where it is used.
     */
    public interface ResultHost {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558506, viewGroup, false);
        // The same i-tracking as the other lookups: the error names the first missing view, and
        // the ad view is required even though the binding does not keep it.
        int i = 2131361979;
        if (((PhShimmerBannerAdView) ViewLookup.findChildView(2131361979, inflate)) != null) {
            i = 2131362311;
            View toolbarView = ViewLookup.findChildView(2131362311, inflate);
            if (toolbarView != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                i = 2131362585;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildView(2131362585, inflate);
                if (recyclerView != null) {
                    i = 2131362882;
                    TextView textView = (TextView) ViewLookup.findChildView(2131362882, inflate);
                    if (textView != null) {
                        i = 2131362893;
                        TextView textView2 = (TextView) ViewLookup.findChildView(2131362893, inflate);
                        if (textView2 != null) {
                            i = 2131362895;
                            TextView textView3 = (TextView) ViewLookup.findChildView(2131362895, inflate);
                            if (textView3 != null) {
                                LinearLayout root = (LinearLayout) inflate;
                                // textView3 is checked for presence but not stored in the binding.
                                this.binding = new ScanResultBinding(root, toolbar, recyclerView, textView, textView2);
                                return root;
                            }
                        }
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
        // Clearing first stops a repeated onViewCreated() from duplicating entries. The copy does not follow
        // later changes to scanResults.
        arrayList.clear();
        arrayList.addAll(((AntivirusActivity) getActivity()).scanResults);
        // The count goes through the scan_result_count string resource, passed as a string
        // argument.
        this.binding.countText.setText(getResources().getString(R.string.scan_result_count, String.valueOf(arrayList.size())));
        // ONLY_VIEW mode is passed in along with the copied list, not the activity's own list.
        SwitchItemAdapter switchItemAdapter = new SwitchItemAdapter(getActivity(), SwitchItemAdapter.ItemType.ONLY_VIEW, arrayList);
        this.adapter = switchItemAdapter;
        switchItemAdapter.listener = new ScanItemListener(this);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.toolbar.backButton.setOnClickListener(new ActionClickListener(this, 0));
        this.binding.actionButton.setOnClickListener(new ViewClickListener(this, 0));
    }
}
