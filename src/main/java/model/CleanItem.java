/*
 * Mutable row model for an app list: a fixed package name and label, plus checked and enabled
 * flags; rows start enabled.
 */
package model;

/**
 * An installed app in a list: checked when it is chosen, enabled when its row can be changed.
 */
public class CleanItem {
    public final String packageName;
    public final String label;
    public boolean enabled = true;
    public boolean checked;

    public CleanItem(String packageName, String label, boolean checked) {
        this.packageName = packageName;
        this.label = label;
        this.checked = checked;
    }
}
