/*
 * On a tap on a scan-result row, records the row's position in the fragment and launches the
 * system uninstall screen for that row's package.
 */
package callbacks;

import android.content.Intent;
import android.net.Uri;

import adapter.SwitchItemAdapter;
import app.ui.ScanResultFragment;
import model.CleanItem;

/**
 * A tapped scan result is selected and the system's uninstall screen opens for it.
 */
public final class ScanItemListener implements SwitchItemAdapter.Listener {
    public final ScanResultFragment fragment;

    public ScanItemListener(ScanResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, CleanItem item) {
        // Must be stored before the launch, because ScanResultCallback uses it to find the row
        // once the screen returns.
        fragment.selectedPosition = position;
        fragment.resultLauncher.launch(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + item.packageName)));
    }
}
