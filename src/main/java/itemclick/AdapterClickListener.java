/*
 * Item-click handler for an app grid whose kind picks the behaviour; only kind 5 acts, with a
 * GameBoostActivity as target. A null package name marks the add cell: it offers every launchable
 * installed app not yet stored, appends the one picked to the stored boost list and has the
 * activity reload. A non-null package name launches that app if it has a launcher entry. Other
 * kinds are ignored.
 */
package itemclick;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import adapter.AppListAdapter;
import garrino.tamilalbumvideosongs.R;
import garrino.tamilalbumvideosongs.ui.gameboost.GameBoostActivity;
import util.AppPrefs;

/**
 * kind 5 (GameBoostActivity): the "add app" cell adds a launchable app to the boost list; an app
 * cell launches its app.
 */
public final class AdapterClickListener implements AppListAdapter.ClickListener {
    public final Object target;
    public final int kind;

    public AdapterClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(int position, String packageName) {
        switch (kind) {
            case 5:
                // The cast throws ClassCastException if a kind-5 listener was built with another
                // target.
                GameBoostActivity activity = (GameBoostActivity) target;
                PackageManager manager = activity.getPackageManager();
                if (packageName != null) {
                    Intent intent = manager.getLaunchIntentForPackage(packageName);
                    if (intent != null) {
                        activity.startActivity(intent);
                    }
                    // Returns even when there is no launch intent, so an app cell never opens the
                    // add dialog.
                    return;
                }
                // getList returns a new mutable list, so it can be appended to and stored back.
                List<String> stored = AppPrefs.getBoostPackageNames();
                List<String> choices = new ArrayList<>();
                List<CharSequence> labels = new ArrayList<>();
                for (ApplicationInfo info : manager.getInstalledApplications(0)) {
                    // Skips stored apps and apps without a launch intent, so this dialog never
                    // offers an app that is already in the list.
                    if (!stored.contains(info.packageName) && manager.getLaunchIntentForPackage(info.packageName) != null) {
                        choices.add(info.packageName);
                        labels.add(manager.getApplicationLabel(info));
                    }
                }
                new AlertDialog.Builder(activity).setTitle(R.string.add_app)
                        .setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> {
                            stored.add(choices.get(which));
                            AppPrefs.setBoostPackageNames(stored);
                            activity.loadApps();
                        }).show();
        }
    }
}
