/*
 * Static access to the preferences that PhoneCleanerApp sets at startup. The boost and clean
 * package lists are stored joined by commas and read back as new mutable lists, so callers can
 * edit the result and save it back.
 */
package util;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's stored settings. The package lists are kept as comma-separated strings.
 */
public final class AppPrefs {
    public static SharedPreferences prefs;

    public static List<String> getBoostPackageNames() {
        return getList("boost package names");
    }

    public static void setBoostPackageNames(List<String> packageNames) {
        // apply() updates memory at once and writes to disk in the background.
        prefs.edit().putString("boost package names", String.join(",", packageNames)).apply();
    }

    public static List<String> getCleanPackageNames() {
        return getList("clean package names");
    }

    public static void setCleanPackageNames(List<String> packageNames) {
        prefs.edit().putString("clean package names", String.join(",", packageNames)).apply();
    }

    private static List<String> getList(String key) {
        String value = prefs.getString(key, "");
        // A missing key returns the default and gives an empty list; a stored "a,b" gives the list
        // [a, b].
        return value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }
}
