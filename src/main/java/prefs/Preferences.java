package prefs;

/** Preferences a DataRepository reads. */
public class Preferences {
}
