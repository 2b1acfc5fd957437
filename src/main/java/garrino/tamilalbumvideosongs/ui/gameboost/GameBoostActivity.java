/*
 * Builds the game boost screen by checking every required child view in order, binding them, and
 * setting up the toolbar, buttons, a random progress figure and the hide-notification switch. An
 * AppLoadTask is started on the thread pool with an AppCallback for this activity. loadApps fills
 * the list at once from the boost package names saved in AppPrefs. loadApps runs again on every
 * resume once an adapter exists, rebuilding the adapter and the selected-count text each time. The
 * back handler either goes back normally or relaunches MainActivity in a fresh task, depending on
 * how many activities PhoneCleanerApp tracks.
 */
package garrino.tamilalbumvideosongs.ui.gameboost;

import itemclick.AdapterClickListener;

import adapter.AppListAdapter;

import task.AppLoadTask;

import databinding.GameBoostBinding;
import databinding.ToolbarBinding;

import viewutil.ViewLookup;

import common.AppCallback;
import common.BaseActivity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zipoapps.ads.PhShimmerBannerAdView;

import java.util.ArrayList;
import java.util.Random;

import util.AppPrefs;
import util.NotificationUtils;

import garrino.tamilalbumvideosongs.PhoneCleanerApp;
import garrino.tamilalbumvideosongs.R;
import garrino.tamilalbumvideosongs.ui.main.MainActivity;
import garrino.tamilalbumvideosongs.widget.circularprogressindicator.CircularProgressIndicator;

public class GameBoostActivity extends BaseActivity {

    public GameBoostBinding binding;

    public static final int START_INDEX = 0;

    /**
     * Set by loadApps; onResume rebuilds the list whenever this is non-null.
     */
    public AppListAdapter appAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the returned view is the layout's own root, later cast to
        // RelativeLayout.
        View view = getLayoutInflater().inflate(2131558437, null, false);
        // Each required view is looked up in turn; the first missing one is reported below
        int id = 2131361979;
        // id is set before each lookup, so if any lookup returns null, the message at the end
        // names that view's id. The banner view must exist but is not kept in the binding.
        if ((PhShimmerBannerAdView) ViewLookup.findChildView(2131361979, view) != null) {
            id = 2131362026;
            SwitchCompat hideNotificationSwitch = (SwitchCompat) ViewLookup.findChildView(2131362026, view);
            if (hideNotificationSwitch != null) {
                id = 2131362249;
                ImageView firstImage = (ImageView) ViewLookup.findChildView(2131362249, view);
                if (firstImage != null) {
                    id = 2131362253;
                    ImageView secondImage = (ImageView) ViewLookup.findChildView(2131362253, view);
                    if (secondImage != null) {
                        id = 2131362311;
                        View toolbarView = ViewLookup.findChildView(2131362311, view);
                        if (toolbarView != null) {
                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                            id = 2131362343;
                            RelativeLayout contentLayout = (RelativeLayout) ViewLookup.findChildView(2131362343, view);
                            if (contentLayout != null) {
                                id = 2131362565;
                                CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewLookup.findChildView(2131362565, view);
                                if (progressIndicator != null) {
                                    id = 2131362588;
                                    RecyclerView appList = (RecyclerView) ViewLookup.findChildView(2131362588, view);
                                    if (appList != null) {
                                        id = 2131362853;
                                        TextView boostButton = (TextView) ViewLookup.findChildView(2131362853, view);
                                        if (boostButton != null) {
                                            id = 2131362858;
                                            // Required but not stored in the binding.
                                            if ((TextView) ViewLookup.findChildView(2131362858, view) != null) {
                                                id = 2131362863;
                                                TextView selectedCountText = (TextView) ViewLookup.findChildView(2131362863, view);
                                                if (selectedCountText != null) {
                                                    id = 2131362875;
                                                    TextView progressText = (TextView) ViewLookup.findChildView(2131362875, view);
                                                    if (progressText != null) {
                                                        id = 2131362925;
                                                        View actionButton = ViewLookup.findChildView(2131362925, view);
                                                        if (actionButton != null) {
                                                            // The layout's top view must be a RelativeLayout, or
                                                            // this cast throws ClassCastException.
                                                            RelativeLayout root = (RelativeLayout) view;
                                                            binding = new GameBoostBinding(root, hideNotificationSwitch, firstImage,
                                                                    secondImage, toolbar, contentLayout, progressIndicator, appList,
                                                                    boostButton, selectedCountText, progressText, actionButton);
                                                            setContentView(root);

                                                            ((ImageView) binding.toolbar.backButton).setVisibility(View.VISIBLE);
                                                            ((TextView) binding.toolbar.titleView).setText(getString(R.string.game_boost));
                                                            // Starts at zero; loadApps, called below, overwrites
                                                            // it with the real count.
                                                            binding.selectedCountText.setText(getString(R.string.n_apps_selected, String.valueOf(0)));

                                                            binding.boostButton.setOnClickListener(new boost.BoostClickListener(this, 1));

                                                            binding.actionButton.setOnClickListener(new refresh.RefreshClickListener(this, 2));

                                                            // nextInt(20) gives 0 to 19, so the value is 30 to
                                                            // 49; for example, a draw of 7 shows 37 both as text
                                                            // and as the indicator's progress.
                                                            int maxMemory = new Random().nextInt(20) + 30;
                                                            binding.progressText.setText(String.valueOf(maxMemory));
                                                            binding.progressIndicator.setCurrentProgress(maxMemory);

                                                            // Checked only when notification access is enabled
                                                            // and the saved flag is true; a flag that was never
                                                            // saved counts as false.
                                                            binding.hideNotificationSwitch.setChecked(NotificationUtils.isNotificationAccessEnabled(this) && AppPrefs.prefs.getBoolean("hide notification", false));
                                                            AppLoadTask appLoadTask = new AppLoadTask(new AppCallback(this));
                                                            // The task runs on the thread pool, while loadApps
                                                            // below fills the list synchronously without waiting
                                                            // for it.
                                                            appLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                                            loadApps();

                                                            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                                                                @Override
                                                                public void handleOnBackPressed() {
                                                                    // Only a stack of exactly two screens goes back normally; otherwise the main screen is opened
                                                                    if (PhoneCleanerApp.activities.size() == 1 || PhoneCleanerApp.activities.size() >= 3) {
                                                                        Intent intent = new Intent(GameBoostActivity.this, MainActivity.class);
                                                                        // NEW_TASK together with CLEAR_TASK clears the
                                                                        // current task so MainActivity starts a new one;
                                                                        // NO_ANIMATION skips the transition.
                                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                        startActivity(intent);
                                                                    } else {
                                                                        // The callback disables itself first, so the next
                                                                        // onBackPressed reaches the default handling instead
                                                                        // of calling this handler again.
                                                                        setEnabled(false);
                                                                        getOnBackPressedDispatcher().onBackPressed();
                                                                    }
                                                                }
                                                            });
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (appAdapter != null) {
            loadApps();
        }
    }

    /**
     * Each call builds a new list and a new adapter, so the click listener has to be attached
     * again every time.
     */
    public final void loadApps() {
        // The leading null entry stands for the list's extra first cell
        ArrayList appModels = new ArrayList<>();
        appModels.add(null);
        // The raw ArrayList type lets the null entry and the saved names share one list.
        appModels.addAll(AppPrefs.getBoostPackageNames());

        appAdapter = new AppListAdapter(appModels);
        appAdapter.clickListener = new AdapterClickListener(this, 5);
        binding.appList.setAdapter(appAdapter);

        // The count subtracts the leading null; for example, 3 saved names give a list of 4 and
        // show 3, and no saved names show 0.
        binding.selectedCountText.setText(getString(R.string.n_apps_selected, String.valueOf(appModels.size() - 1)));
    }
}
