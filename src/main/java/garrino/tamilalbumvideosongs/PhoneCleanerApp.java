/*
 * Opens the private "app_prefs" store once at startup and hands that same store to both AppPrefs
 * and PrefHelper.
 */
package garrino.tamilalbumvideosongs;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import common.BaseActivity;
import util.AppPrefs;

/**
 * The application. It keeps the screens that are open, in the order they were created.
 */
public class PhoneCleanerApp extends Application {
    public static List<BaseActivity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any screen or service reads either field, because both stay null
        // until it runs.
        AppPrefs.prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);
        prefs.PrefHelper.getInstance().sharedPreferences = AppPrefs.prefs;
    }
}
