/*
 * Guide screen whose single button is wired to an ActionClickListener of kind 1. runAction simply
 * runs whatever Runnable it is given, on the calling thread.
 */
package garrino.tamilalbumvideosongs.ui.cleanNotification;

import android.os.Bundle;

import app.ui.ActionClickListener;
import common.BaseActivity;
import garrino.tamilalbumvideosongs.R;

/**
 * Shown while notification access is off; its button opens the access settings.
 */
public class NotificationCleanGuildActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_clean_guild);
        findViewById(R.id.guide_button).setOnClickListener(new ActionClickListener(this, 1));
    }

    /**
     * A public hook for running work against this screen; it adds no threading or error handling.
     */
    public void runAction(Runnable action) {
        action.run();
    }
}
