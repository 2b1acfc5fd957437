/*
 * Click handler chosen by kind. For kind 1 the target is a NotificationCleanSettingActivity, and
 * both of its lists are reloaded in the background. The progress bar is shown first, and
 * NotificationCallback hides it once NotificationLoadTask has delivered the lists.
 */
package actions;

import android.os.AsyncTask;
import android.view.View;

import common.NotificationCallback;
import garrino.tamilalbumvideosongs.ui.cleanNotification.NotificationCleanSettingActivity;
import task.NotificationLoadTask;

/**
 * kind 1: the sync icon loads both lists again.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Cast in onClick to the screen that the kind expects; any other kind does nothing.
     */
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                NotificationCleanSettingActivity activity = (NotificationCleanSettingActivity) target;
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                // Runs on the thread pool, so this load does not queue behind other AsyncTasks on
                // the default serial executor.
                new NotificationLoadTask(activity, new NotificationCallback(activity)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
