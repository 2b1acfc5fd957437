/*
 * Scan screen that fills two lists on the main thread during onCreate: user apps with no recorded
 * installer, and files under external storage ending in .tmp, .log or .apk. refreshViews writes
 * both counts into the two count views, and tapping a count opens a fragment for that list.
 * refreshViews is public so the counts can be rewritten after either list changes.
 */
package garrino.tamilalbumvideosongs.ui.antivirus;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;

import callbacks.ResultHostCallback;
import app.ui.JunkFileListFragment;
import app.ui.ScanResultFragment;
import common.BaseActivity;
import garrino.tamilalbumvideosongs.R;
import model.CleanItem;

/**
 * Finds user apps installed from no store and junk files (.tmp, .log, .apk) under external
 * storage, shows both counts and opens each list.
 */
public class AntivirusActivity extends BaseActivity {
    public final ArrayList<CleanItem> scanResults = new ArrayList<>();
    public final ArrayList<File> junkFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.antivirus);
        PackageManager pm = getPackageManager();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            // A user app is one without FLAG_SYSTEM; a null installer name means no installer is
            // recorded for the package.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && pm.getInstallerPackageName(app.packageName) == null) {
                // Every found app starts unchecked.
                scanResults.add(new CleanItem(app.packageName, pm.getApplicationLabel(app).toString(), false));
            }
        }
        // Walks the whole external storage tree synchronously, before the counts are first shown.
        findJunk(Environment.getExternalStorageDirectory());
        refreshViews();
        findViewById(R.id.scan_count).setOnClickListener(v -> {
            ScanResultFragment fragment = new ScanResultFragment();
            // The result fragment gets a host callback built on this screen.
            fragment.host = new ResultHostCallback(this);
            show(fragment);
        });
        findViewById(R.id.junk_count).setOnClickListener(v -> show(new JunkFileListFragment()));
    }

    private void findJunk(File dir) {
        // listFiles returns null for an unreadable directory or an I/O error, so that directory is
        // skipped instead of crashing.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                // Recurses depth-first; the suffix checks are case-sensitive, so "A.LOG" is not
                // collected.
                findJunk(file);
            } else if (name.endsWith(".tmp") || name.endsWith(".log") || name.endsWith(".apk")) {
                junkFiles.add(file);
            }
        }
    }

    private void show(Fragment fragment) {
        // Replaces the whole window content and adds to the back stack, so Back returns to the
        // count screen.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }

    public void refreshViews() {
        ((TextView) findViewById(R.id.scan_count)).setText(getString(R.string.scan_result_count, String.valueOf(scanResults.size())));
        ((TextView) findViewById(R.id.junk_count)).setText(getString(R.string.junk_count, String.valueOf(junkFiles.size())));
    }
}
