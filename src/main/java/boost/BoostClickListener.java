/*
 * Handles the boost button of the game boost screen (kind 1). Every installed app whose package is
 * not in the stored boost list has its background processes stopped, and a toast then reports how
 * many apps were affected. Any other kind does nothing.
 */
package boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import garrino.tamilalbumvideosongs.R;
import garrino.tamilalbumvideosongs.ui.gameboost.GameBoostActivity;
import util.AppPrefs;

/** kind 1 (GameBoostActivity): kills background processes of installed apps outside the boost list. */
public final class BoostClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BoostClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                GameBoostActivity activity = (GameBoostActivity) target;
                ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                // Read afresh on each click, so edits to the stored list take effect from the next
                // tap.
                List<String> kept = AppPrefs.getBoostPackageNames();
                int count = 0;
                // Flag 0 asks for the plain list of installed applications, with no extra
                // metadata.
                for (ApplicationInfo info : activity.getPackageManager().getInstalledApplications(0)) {
                    if (!kept.contains(info.packageName)) {
                        manager.killBackgroundProcesses(info.packageName);
                        // Counts apps that were asked to stop, not processes that were running.
                        // For example, 40 installed apps with 3 kept gives a toast of 37.
                        count++;
                    }
                }
                Toast.makeText(activity, activity.getString(R.string.n_apps_boosted, count), Toast.LENGTH_SHORT).show();
        }
    }
}
