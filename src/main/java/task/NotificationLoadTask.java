/*
 * Background loader for the notification-clean settings. It splits installed apps by FLAG_SYSTEM
 * into user and system CleanItem lists, checks each item whose package is in the activity's
 * packageNames, and delivers both lists to the callback on the main thread.
 */
package task;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.util.ArrayList;

import common.NotificationCallback;
import garrino.tamilalbumvideosongs.ui.cleanNotification.NotificationCleanSettingActivity;
import model.CleanItem;

/**
 * Loads the installed user and system apps, checked when in the clean list.
 */
public final class NotificationLoadTask extends AsyncTask<Void, Void, Void> {
    final NotificationCleanSettingActivity activity;
    final NotificationCallback callback;
    /**
     * Filled only in doInBackground and read only in onPostExecute, which AsyncTask runs
     * afterwards, so no locking is needed.
     */
    final ArrayList<CleanItem> userApps = new ArrayList<>(), systemApps = new ArrayList<>();

    public NotificationLoadTask(NotificationCleanSettingActivity activity, NotificationCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        PackageManager pm = activity.getPackageManager();
        // activity.packageNames is read on the background thread, so that list must not change
        // while loading.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? systemApps : userApps).add(new CleanItem(info.packageName,
                    pm.getApplicationLabel(info).toString(), activity.packageNames.contains(info.packageName)));
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        callback.onLoaded(userApps, systemApps);
    }
}
