/*
 * Launcher screen that hosts FeaturesFragment in features_container and opens SettingActivity from
 * the settings entry.
 */
package garrino.tamilalbumvideosongs.ui.main;

import android.content.Intent;
import android.os.Bundle;

import common.BaseActivity;
import garrino.tamilalbumvideosongs.R;
import garrino.tamilalbumvideosongs.ui.setting.SettingActivity;

/**
 * The launcher screen: the features list and a settings entry.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the fragment itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.features_container, new FeaturesFragment()).commit();
        }
        findViewById(R.id.settings_entry).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
    }
}
