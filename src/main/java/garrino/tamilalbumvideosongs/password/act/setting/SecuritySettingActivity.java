/*
 * Password-setting screen for the app lock. Callers open it through start(), which packs the Mode
 * into the intent, and onCreate only sets the title.
 */
package garrino.tamilalbumvideosongs.password.act.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import common.BaseActivity;
import garrino.tamilalbumvideosongs.R;

/** The screen that sets the lock password; the mode comes as the "mode" extra. */
public class SecuritySettingActivity extends BaseActivity {

    public enum Mode { SET_PASS }

    /**
     * Enums are Serializable, so putExtra stores the mode under "mode" without extra work.
     */
    public static void start(Context context, Mode mode) {
        context.startActivity(new Intent(context, SecuritySettingActivity.class).putExtra("mode", mode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.lock_set_password);
    }
}
