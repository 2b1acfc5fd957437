/*
 * Detail screen for one file, whose path arrives in the "path" extra. The title shows the name and
 * a human-readable size, and a single Delete button asks for confirmation. Only a successful
 * delete sets result code 1347566 and closes the screen; a failed delete leaves it open with no
 * message.
 */
package garrino.tamilalbumvideosongs.ui.junkfile;

import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import common.BaseActivity;
import garrino.tamilalbumvideosongs.R;

/**
 * Shows a junk file's name and size; deleting it (after a confirmation) finishes with result
 * code 1347566.
 */
public class JunkFileActivity extends BaseActivity {

    /** Told the result code that this screen finished with. */
    public interface ResultListener {
        void onResult(Object o);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "path" extra gives null, which the File constructor rejects with a
        // NullPointerException.
        File file = new File(getIntent().getStringExtra("path"));
        setTitle(file.getName() + "  " + Formatter.formatFileSize(this, file.length()));
        Button delete = new Button(this);
        delete.setText(R.string.delete);
        setContentView(delete);
        // The dialog's message is the file name and it has no negative button, so dismissing it
        // cancels.
        delete.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(file.getName())
                .setPositiveButton(R.string.delete, (dialog, which) -> {
                    // delete() returns false rather than throwing when it fails, so nothing
                    // happens then.
                    if (file.delete()) {
                        setResult(1347566);
                        finish();
                    }
                })
                .show());
    }
}
