/*
 * Drives the antivirus screen end to end: the apps and junk files the scan finds, the scan-result
 * and junk-list fragments, the uninstall and delete round trips through activity results, and the
 * empty states.
 */
package garrino.tamilalbumvideosongs.ui.antivirus;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import app.ui.*;
import garrino.tamilalbumvideosongs.R;
import garrino.tamilalbumvideosongs.ui.junkfile.JunkFileActivity;
import garrino.tamilalbumvideosongs.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AntivirusActivityTest {
    AntivirusActivity a;

    static File junk(String path) throws Exception {
        // Writes a 10-byte file under external storage and creates its parent folders, which gives
        // the 10 B size label checked later.
        var f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        return Files.write(f.toPath(), new byte[10]).toFile();
    }

    Object top() {
        // Returns the fragment in the content container, or null once it has been popped.
        return a.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    <T> T open(int row) {
        // Clicks a count view and returns whatever fragment then sits on top; the cast is
        // unchecked.
        click(a.findViewById(row));
        return (T) top();
    }

    static void click(View v) {
        v.performClick();
        idleMainLooper();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    Intent tapRow(ViewGroup list) {
        // Taps the first row and returns the intent it started for a result.
        click(list.getChildAt(0));
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    @Test
    public void junkFilesTileOpensTheScanAndItsListsAsAUserUsesThem() throws Exception {
        var pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (var p : List.of("a.store", "a.system", "a.sideloaded")) {
            shadowOf(pm).addPackage(p);
        }
        // Only the sideloaded package should be reported: one package is flagged as a system app,
        // and the other gets com.android.vending as its installer.
        shadowOf(pm).getInternalMutablePackageInfo("a.system").applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        pm.setInstallerPackageName("a.store", "com.android.vending");
        // The .tmp, .log and .apk files count as junk; the .txt file must not.
        var junk = Set.of(junk("a.tmp"), junk("x/b.log"), junk("x/y/c.apk"));
        junk("x/d.txt");
        var main = setupActivity(MainActivity.class);
        idleMainLooper();
        // The first tile in the main screen's features container is the Junk Files entry that
        // starts this activity.
        var tile = ((ViewGroup) ((ViewGroup) main.findViewById(R.id.features_container)).getChildAt(0)).getChildAt(0);
        assertEquals("Junk Files", text(tile));
        tile.performClick();
        a = buildActivity(AntivirusActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        var found = a.scanResults.stream().map(i -> i.packageName).toList();
        assertTrue(found.contains("a.sideloaded") && !found.contains("a.store") && !found.contains("a.system"));
        assertEquals(junk, new HashSet<>(a.junkFiles));
        assertEquals(found.size() + " apps found", text(a.findViewById(R.id.scan_count)));
        assertEquals("3 junk files", text(a.findViewById(R.id.junk_count)));

        a.scanResults.removeIf(i -> !i.packageName.equals("a.sideloaded"));
        ScanResultFragment scan = open(R.id.scan_count);
        assertEquals("1 apps found", text(scan.binding.countText));
        assertEquals(1, scan.binding.recyclerView.getChildCount());
        click(scan.binding.toolbar.backButton);
        assertNull(top());
        scan = open(R.id.scan_count);
        // With host cleared, the action button still closes the fragment.
        scan.host = null;
        click(scan.binding.actionButton);
        assertNull(top());

        scan = open(R.id.scan_count);
        var uninstall = tapRow(scan.binding.recyclerView);
        assertEquals(Intent.ACTION_DELETE + " package:a.sideloaded", uninstall.getAction() + " " + uninstall.getData());
        // A result that arrives while the package is still installed keeps the row; only after the
        // package is removed does the same result drop it from both lists and both counts.
        shadowOf(a).receiveResult(uninstall, 0, null);
        assertEquals(1, scan.items.size());
        uninstall = tapRow(scan.binding.recyclerView);
        shadowOf(pm).removePackage("a.sideloaded");
        shadowOf(a).receiveResult(uninstall, 0, null);
        assertTrue(scan.items.isEmpty() && a.scanResults.isEmpty());
        assertEquals("0 apps found", text(scan.binding.countText));
        assertEquals("0 apps found", text(a.findViewById(R.id.scan_count)));

        JunkFileListFragment list = open(R.id.junk_count);
        assertEquals("3", text(list.binding.countText));
        var file = (File) list.items.get(0);
        // The row text is the file name, then two spaces, then the size.
        var title = file.getName() + "  10 B";
        assertEquals(title, text(list.binding.recyclerView.getChildAt(0)));
        // Result code 0 from the junk list leaves all three files in place.
        shadowOf(a).receiveResult(tapRow(list.binding.recyclerView), 0, null);
        assertTrue(a.junkFiles.size() == 3 && list.items.size() == 3);
        var intent = tapRow(list.binding.recyclerView);
        var screen = buildActivity(JunkFileActivity.class, intent).setup().get();
        assertEquals(title, screen.getTitle());
        click(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Confirming the dialog deletes the file and finishes with code 1347566, which the list
        // then treats as a deletion.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertFalse(file.exists());
        assertEquals(1347566, shadowOf(screen).getResultCode());
        shadowOf(a).receiveResult(intent, 1347566, null);
        assertFalse(a.junkFiles.contains(file) || list.items.contains(file));
        assertEquals("2", text(list.binding.countText));
        click(list.binding.toolbar.backButton);
        assertFalse(list.isAdded());
    }

    @Test
    public void actionButtonClearsResultsAndEmptyListsShowNoRows() {
        // A hand-added item lets the action button show that it empties the results, after which
        // both fragments reopen with no rows.
        a = setupActivity(AntivirusActivity.class);
        a.scanResults.add(new model.CleanItem("p", "p", false));
        click(((ScanResultFragment) open(R.id.scan_count)).binding.actionButton);
        assertNull(top());
        assertEquals("0 apps found", text(a.findViewById(R.id.scan_count)));
        ScanResultFragment scan = open(R.id.scan_count);
        assertEquals("0 apps found", text(scan.binding.countText));
        assertEquals(0, scan.adapter.getItemCount());
        JunkFileListFragment list = open(R.id.junk_count);
        assertEquals("0", text(list.binding.countText));
        assertEquals(0, list.adapter.getItemCount());
    }
}
