/*
 * Launches whichever activity the package's launch intent names, walks its whole window to collect
 * every TextView that shows text, and prints those texts. It then checks that each
 * FeatureList.Feature title appears exactly once, and that clicking the Game Boost tile starts
 * GameBoostActivity. collect fills texts in tree order and shown is built from it in the same
 * order, so an index into shown also picks the matching view in texts.
 */
package garrino.tamilalbumvideosongs.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import garrino.tamilalbumvideosongs.ui.gameboost.GameBoostActivity;
import util.FeatureList;

/** Starts the launcher activity that the manifest declares and prints the texts on its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsATilePerFeatureAndATileOpensItsScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class is read from the manifest's launch intent rather than named here.
        // setup() runs the lifecycle through resume, so the layout exists before the tree is
        // walked.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        List<TextView> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        List<String> shown = new ArrayList<>();
        for (TextView text : texts) {
            System.out.println(text.getText());
            shown.add(text.getText().toString());
        }
        for (FeatureList.Feature feature : FeatureList.Feature.values()) {
            // The count must be exactly 1, so a missing title fails and so does a title shown
            // twice.
            assertEquals(1, shown.stream().filter(context.getString(feature.title)::equals).count());
        }
        // performClick fires only this TextView's own click listener, so the tile must handle the
        // click on the text view itself.
        texts.get(shown.indexOf(context.getString(FeatureList.Feature.GAME_BOOST.title))).performClick();
        assertEquals(GameBoostActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void collect(View view, List<TextView> texts) {
        // Views with empty text are skipped, so every entry in shown is non-empty and lines up
        // with texts.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add((TextView) view);
        }
        // The instanceof test in the loop condition ends a leaf at once. Children are visited in
        // order after their parent, depth first.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
