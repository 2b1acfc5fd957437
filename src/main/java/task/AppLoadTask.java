/*
 * Background loader that lists installed apps whose category is CATEGORY_GAME and hands their
 * package names to the callback on the main thread. It reaches the PackageManager through the
 * callback's target, which must be a Context.
 */
package task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import common.AppCallback;

/** Finds the installed games in the background for the callback, whose target is the screen. */
public final class AppLoadTask extends AsyncTask<Void, Void, List<String>> {

    public interface Callback {
        void onAppsLoaded(List<String> packageNames);
    }

    private final AppCallback callback;

    public AppLoadTask(AppCallback callback) {
        this.callback = callback;
    }

    @Override
    protected List<String> doInBackground(Void... params) {
        List<String> games = new ArrayList<>();
        for (ApplicationInfo info : ((Context) callback.target).getPackageManager().getInstalledApplications(0)) {
            // The category is declared by each app, so games that don't declare it are not listed.
            if (info.category == ApplicationInfo.CATEGORY_GAME) {
                games.add(info.packageName);
            }
        }
        return games;
    }

    @Override
    protected void onPostExecute(List<String> games) {
        callback.onAppsLoaded(games);
    }
}
