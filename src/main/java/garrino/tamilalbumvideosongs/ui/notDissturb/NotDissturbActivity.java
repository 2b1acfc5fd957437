/*
 * Do-not-disturb screen; past the base setup it only sets its title and has no layout or behaviour
 * of its own.
 */
package garrino.tamilalbumvideosongs.ui.notDissturb;

import android.os.Bundle;

import common.BaseActivity;
import garrino.tamilalbumvideosongs.R;

/**
 * The do-not-disturb screen: its title only.
 */
public class NotDissturbActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.do_not_disturb);
    }
}
