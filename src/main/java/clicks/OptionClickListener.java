/*
 * Saves the option tapped in a list dialog of the setting screen under the preference key
 * "reminder frequency", then closes the dialog.
 */
package clicks;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import garrino.tamilalbumvideosongs.ui.setting.SettingActivity;
import util.AppPrefs;

/**
 * Stores the option chosen in the setting screen's list dialog.
 */
public final class OptionClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;
    public final ArrayAdapter adapter;

    public OptionClickListener(SettingActivity activity, ArrayAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped index, and getItem returns the adapter's entry at that index, cast
        // to String. apply writes in the background and returns at once.
        AppPrefs.prefs.edit().putString("reminder frequency", (String) adapter.getItem(which)).apply();
        dialog.dismiss();
    }
}
