/*
 * Runs when the uninstall screen returns for the row that ScanItemListener selected (kind 4). It
 * checks whether the package is still installed. Only if it is gone does the item leave the
 * activity's scan results and the fragment's list, after which both views refresh and the count
 * text updates.
 */
package callbacks;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.ScanResultFragment;
import garrino.tamilalbumvideosongs.R;
import garrino.tamilalbumvideosongs.ui.antivirus.AntivirusActivity;
import model.CleanItem;

/**
 * kind 4 expects a ScanResultFragment: back from the uninstall screen, the selected app leaves
 * both lists once it is no longer installed.
 */
public final class ScanResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ScanResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 4:
                ScanResultFragment fragment = (ScanResultFragment) target;
                AntivirusActivity activity = (AntivirusActivity) fragment.getActivity();
                int position = fragment.selectedPosition;
                CleanItem item = (CleanItem) fragment.items.get(position);
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed. If the call returns, the app is still present and nothing
                    // changes.
                    activity.getPackageManager().getPackageInfo(item.packageName, 0);
                } catch (PackageManager.NameNotFoundException gone) {
                    // scanResults is cleared by object but items by index, which is why the item
                    // is read from position before either removal.
                    activity.scanResults.remove(item);
                    fragment.items.remove(position);
                    activity.refreshViews();
                    // Notified after the removal so that the adapter's count already matches. For
                    // example, removing position 2 of 5 leaves 4 rows, and the count text then
                    // shows 4.
                    fragment.adapter.notifyItemRemoved(position);
                    fragment.binding.countText.setText(fragment.getString(R.string.scan_result_count, String.valueOf(fragment.items.size())));
                }
        }
    }
}
