/*
 * Handles clicks on three screens according to kind, and casts target to the matching type. Kind 0
 * clears AntivirusActivity's scan results through the ScanResultFragment host and then pops the
 * back stack. Kind 1 asks the hosting BaseActivity to open the junk files feature. Every other
 * kind starts NotDissturbActivity from a SettingActivity.
 */
package app.ui;

import common.BaseActivity;
import callbacks.ResultHostCallback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import garrino.tamilalbumvideosongs.ui.main.FeaturesFragment;

import util.FeatureList;

import garrino.tamilalbumvideosongs.ui.antivirus.AntivirusActivity;
import garrino.tamilalbumvideosongs.ui.notDissturb.NotDissturbActivity;
import garrino.tamilalbumvideosongs.ui.setting.SettingActivity;

public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public ViewClickListener(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {

        Object p0 = target;
        switch (kind){
            case 0:
                ScanResultFragment scanResultFragment = (ScanResultFragment) p0;
                ScanResultFragment.ResultHost host = scanResultFragment.host;
                if (host != null) {
                    // Requires host to be a ResultHostCallback whose owner is an
                    // AntivirusActivity, otherwise it throws ClassCastException.
                    AntivirusActivity activity = (AntivirusActivity) ((ResultHostCallback) host).owner;
                    activity.scanResults.clear();
                    // Runs after the clear, so the refresh sees an empty scanResults list.
                    activity.refreshViews();
                }
                // getParentFragmentManager throws IllegalStateException on a fragment that isn't
                // added, so the pop happens only while the fragment is attached.
                if (scanResultFragment.isAdded()) {
                    FragmentManager fragmentManager = scanResultFragment.getParentFragmentManager();
                    fragmentManager.popBackStack();
                    return;
                }
                return;
            case 1:
                FeaturesFragment featuresFragment = (FeaturesFragment) p0;
                FeatureList.Feature feature = FeatureList.Feature.JUNK_FILES;
                // Nothing opens when getActivity() returns null.
                if (featuresFragment.getActivity() != null) {
                    ((BaseActivity) featuresFragment.getActivity()).openFeature(feature);
                }
                return;
            default:

                 // The cast requires a SettingActivity target, and it is used only as the Context
                 // that starts the activity.
                 Context context = (SettingActivity) p0;
                 Intent intent = new Intent(context, NotDissturbActivity.class);
                 context.startActivity(intent);
        }
    }
}
