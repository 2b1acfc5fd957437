/*
 * Singleton over one SharedPreferences that PhoneCleanerApp assigns. putBoolean writes with
 * apply(), which updates memory at once and the disk in the background.
 */
package prefs;

import android.content.SharedPreferences;

/** The app lock's stored settings (PhoneCleanerApp sets the preferences). */
public class PrefHelper {
    private static final PrefHelper INSTANCE = new PrefHelper();
    public SharedPreferences sharedPreferences;

    public static PrefHelper getInstance() {
        return INSTANCE;
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
