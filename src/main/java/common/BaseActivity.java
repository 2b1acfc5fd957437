/*
 * Base activity for the app's screens. Each instance adds itself to PhoneCleanerApp.activities in
 * onCreate and removes itself in onDestroy. openFeature maps a FeatureList.Feature to an activity
 * class and starts that activity.
 */
package common;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import garrino.tamilalbumvideosongs.PhoneCleanerApp;
import garrino.tamilalbumvideosongs.password.act.setting.LockSettingLockActivity;
import garrino.tamilalbumvideosongs.ui.antivirus.AntivirusActivity;
import garrino.tamilalbumvideosongs.ui.cleanNotification.NotificationCleanGuildActivity;
import garrino.tamilalbumvideosongs.ui.cleanNotification.NotificationCleanSettingActivity;
import garrino.tamilalbumvideosongs.ui.gameboost.GameBoostActivity;
import util.FeatureList;
import util.NotificationUtils;

/**
 * Base of the app's screens. Each one is listed in PhoneCleanerApp.activities while it exists.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after super.onCreate, and removed again in onDestroy so that destroyed screens do
        // not stay listed.
        PhoneCleanerApp.activities.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PhoneCleanerApp.activities.remove(this);
    }

    public void close() {
        // Only finishes this activity; the list entry goes when onDestroy runs.
        finish();
    }

    /**
     * Opens the screen of a feature. The notification manager shows its guide until notification
     * access is granted.
     */
    public void openFeature(FeatureList.Feature feature) {
        Class<?> screen;
        switch (feature) {
            case JUNK_FILES:
                screen = AntivirusActivity.class;
                break;
            case NOTIFICATION_MANAGER:
                screen = NotificationUtils.isNotificationAccessEnabled(this)
                        ? NotificationCleanSettingActivity.class : NotificationCleanGuildActivity.class;
                break;
            case GAME_BOOST:
                screen = GameBoostActivity.class;
                break;
            // Any feature not named above opens LockSettingLockActivity.
            default:
                screen = LockSettingLockActivity.class;
        }
        // An explicit intent started from this activity, so the new screen opens in the current
        // task.
        startActivity(new Intent(this, screen));
    }
}
