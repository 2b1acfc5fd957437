/*
 * Enum of main-screen features, each with a numeric id and a title string resource;
 * FeaturesFragment shows them in declaration order.
 */
package util;

import garrino.tamilalbumvideosongs.R;

/**
 * The features that the main screen offers.
 */
public final class FeatureList {

    public enum Feature {
        JUNK_FILES(1, R.string.junk_files),
        NOTIFICATION_MANAGER(2, R.string.notification_manager),
        GAME_BOOST(3, R.string.game_boost),
        APP_LOCK(4, R.string.app_lock);

        public final int id;
        public final int title;

        Feature(int id, int title) {
            this.id = id;
            this.title = title;
        }
    }
}
