/*
 * Settings screen built from the setting layout. The reminder row gets an ActionClickListener of
 * kind 2 and the do-not-disturb row a ViewClickListener of kind 2, both with this screen as
 * target.
 */
package garrino.tamilalbumvideosongs.ui.setting;

import android.os.Bundle;

import app.ui.ActionClickListener;
import app.ui.ViewClickListener;
import common.BaseActivity;
import garrino.tamilalbumvideosongs.R;

/**
 * Settings: the cleaning reminder and the do-not-disturb screen.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        findViewById(R.id.reminder_row).setOnClickListener(new ActionClickListener(this, 2));
        findViewById(R.id.not_disturb_row).setOnClickListener(new ViewClickListener(this, 2));
    }
}
