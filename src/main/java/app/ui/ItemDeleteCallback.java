package app.ui;

import F7.ItemAdapter;

/**
 * Links an ItemAdapter to the JunkFileListFragment it was created for.
 */
public final class ItemDeleteCallback implements ItemAdapter.Listener {
    public final JunkFileListFragment fragment;

    public ItemDeleteCallback(JunkFileListFragment fragment) {
        this.fragment = fragment;
    }
}
