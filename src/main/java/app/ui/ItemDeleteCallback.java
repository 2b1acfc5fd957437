/*
 * Opens JunkFileActivity for a tapped file, passing its path under the "path" extra. First it
 * stores the position on the fragment, so removeSelectedItem can later drop that same entry.
 */
package app.ui;

import adapter.ItemAdapter;

import android.content.Intent;

import java.io.File;

import garrino.tamilalbumvideosongs.ui.junkfile.JunkFileActivity;

public final class ItemDeleteCallback implements ItemAdapter.Listener {
    public final JunkFileListFragment fragment;

    public ItemDeleteCallback(JunkFileListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, File file) {
        fragment.selectedPosition = position;
        fragment.resultLauncher.launch(new Intent(fragment.getActivity(), JunkFileActivity.class).putExtra("path", file.getPath()));
    }
}
