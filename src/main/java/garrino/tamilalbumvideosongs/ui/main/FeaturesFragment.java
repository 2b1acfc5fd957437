/*
 * Builds one tile per FeatureList.Feature, in enum order, inside the inflated container. The
 * JUNK_FILES tile gets a ViewClickListener of kind 1; every other tile asks the hosting activity
 * to openFeature with its feature.
 */
package garrino.tamilalbumvideosongs.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.ViewClickListener;
import common.BaseActivity;
import garrino.tamilalbumvideosongs.R;
import util.FeatureList;

/**
 * A tile per feature; a tile opens its feature's screen.
 */
public class FeaturesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = (LinearLayout) inflater.inflate(R.layout.fragment_features, container, false);
        for (FeatureList.Feature feature : FeatureList.Feature.values()) {
            // attachToRoot is false so the tile takes its layout params from the list, and addView
            // attaches it below.
            TextView tile = (TextView) inflater.inflate(R.layout.feature_tile, list, false);
            tile.setText(feature.title);
            if (feature == FeatureList.Feature.JUNK_FILES) {
                tile.setOnClickListener(new ViewClickListener(this, 1));
            } else {
                // getActivity() is read at click time, and the cast fails if the host is not a
                // common.BaseActivity.
                tile.setOnClickListener(v -> ((BaseActivity) getActivity()).openFeature(feature));
            }
            list.addView(tile);
        }
        return list;
    }
}
