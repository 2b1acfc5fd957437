/*
 * Screen for drawing a new unlock pattern; past the base setup it only sets its title from
 * lock_new_pattern.
 */
package garrino.tamilalbumvideosongs.password.act.lock;

import android.os.Bundle;

import common.BaseActivity;
import garrino.tamilalbumvideosongs.R;

/** The screen where a new unlock pattern is drawn. */
public class GestureCreateLockActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.lock_new_pattern);
    }
}
