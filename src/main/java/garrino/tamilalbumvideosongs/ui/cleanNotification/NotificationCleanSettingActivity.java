/*
 * Builds the notification-cleaning settings screen by inflating a layout, checking every required
 * child view in a fixed order and wrapping them in a binding. It then sets up the toolbar, the
 * progress spinner and two switch lists backed by firstItems and secondItems. A
 * NotificationLoadTask is started with this activity, and click listeners and callbacks that also
 * receive this activity are attached. Because those helpers get the activity itself, its public
 * fields (binding, the item lists, the adapters, packageNames) are shared state. setCleanEnabled
 * greys out the content area and sets the enabled flag on every item in both lists.
 */
package garrino.tamilalbumvideosongs.ui.cleanNotification;

import adapter.SwitchItemAdapter;

import databinding.NotificationCleanSettingBinding;
import databinding.ToolbarBinding;

import viewutil.ViewLookup;

import model.CleanItem;

import actions.ActionClickListener;

import common.AppCallback;
import common.BaseActivity;
import common.NotificationCallback;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.jpardogo.android.googleprogressbar.library.FoldingCirclesDrawable;

import task.NotificationLoadTask;

import util.AppPrefs;
import util.FeatureList;
import util.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

import garrino.tamilalbumvideosongs.PhoneCleanerApp;
import garrino.tamilalbumvideosongs.R;
import garrino.tamilalbumvideosongs.ui.main.MainActivity;

public class NotificationCleanSettingActivity extends BaseActivity {

    /**
     * Null until the lookup chain in onCreate succeeds, so setCleanEnabled must not run before
     * that.
     */
    public NotificationCleanSettingBinding binding;

    /**
     * Declared final, so each adapter keeps the same list instance for the life of the activity;
     * setCleanEnabled edits the items in place.
     */
    public final ArrayList<CleanItem> firstItems = new ArrayList<>();
    public final ArrayList<CleanItem> secondItems = new ArrayList<>();

    public SwitchItemAdapter firstAdapter;
    public SwitchItemAdapter secondAdapter;

    /**
     * Replaced in onCreate by the package names saved in AppPrefs.
     */
    public List<String> packageNames = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the returned view is the layout's own root, which is later
        // cast to LinearLayout.
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // Each required view is looked up in turn; the first missing one is reported below
        int id = 2131362212;
        // id is set before each lookup, so when the chain exits it holds the id that failed; for
        // example, a missing toolbar leaves id at 2131362311.
        GoogleProgressBar progressBar = (GoogleProgressBar) ViewLookup.findChildView(2131362212, view);
        if (progressBar != null) {
            id = 2131362311;
            View toolbarView = ViewLookup.findChildView(2131362311, view);
            if (toolbarView != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                id = 2131362364;
                LinearLayout contentLayout = (LinearLayout) ViewLookup.findChildView(2131362364, view);
                if (contentLayout != null) {
                    id = 2131362367;
                    LinearLayout firstLayout = (LinearLayout) ViewLookup.findChildView(2131362367, view);
                    if (firstLayout != null) {
                        id = 2131362382;
                        LinearLayout secondLayout = (LinearLayout) ViewLookup.findChildView(2131362382, view);
                        if (secondLayout != null) {
                            id = 2131362385;
                            // This view must be present, but it is not stored in the binding.
                            if ((LinearLayout) ViewLookup.findChildView(2131362385, view) != null) {
                                id = 2131362593;
                                RecyclerView firstList = (RecyclerView) ViewLookup.findChildView(2131362593, view);
                                if (firstList != null) {
                                    id = 2131362594;
                                    RecyclerView secondList = (RecyclerView) ViewLookup.findChildView(2131362594, view);
                                    if (secondList != null) {
                                        id = 2131362738;
                                        SwitchCompat cleanSwitch = (SwitchCompat) ViewLookup.findChildView(2131362738, view);
                                        if (cleanSwitch != null) {
                                            id = 2131362740;
                                            SwitchCompat firstSwitch = (SwitchCompat) ViewLookup.findChildView(2131362740, view);
                                            if (firstSwitch != null) {
                                                id = 2131362746;
                                                SwitchCompat secondSwitch = (SwitchCompat) ViewLookup.findChildView(2131362746, view);
                                                if (secondSwitch != null) {
                                                    // The layout's top view must be a LinearLayout, or
                                                    // this cast throws ClassCastException.
                                                    LinearLayout root = (LinearLayout) view;
                                                    binding = new NotificationCleanSettingBinding(root, progressBar, toolbar,
                                                            contentLayout, firstLayout, secondLayout, firstList, secondList,
                                                            cleanSwitch, firstSwitch, secondSwitch);
                                                    setContentView(root);
                                                    // Stores false under the prefix joined with the
                                                    // feature's id, marking this feature's first opening
                                                    // as done.
                                                    AppPrefs.prefs.edit().putBoolean("first open function" + FeatureList.Feature.NOTIFICATION_MANAGER.id, false).apply();
                                                    ((ImageView) binding.toolbar.backButton).setVisibility(View.VISIBLE);
                                                    ((TextView) binding.toolbar.titleView).setText(getString(R.string.notification_manager));
                                                    ((ImageView) binding.toolbar.actionButton).setVisibility(View.VISIBLE);
                                                    ((ImageView) binding.toolbar.actionButton).setImageResource(R.drawable.ic_sync);

                                                    // Replaces the spinner drawable with folding circles
                                                    // in the theme's accent color.
                                                    FoldingCirclesDrawable.Builder mBuilder = new FoldingCirclesDrawable.Builder(this);
                                                    mBuilder.colors(ThemeUtils.getAccentColor(this));
                                                    Drawable progressDrawable = mBuilder.build();
                                                    // The old drawable's bounds are read before the swap
                                                    // and applied to the new drawable, so the spinner
                                                    // keeps its size and position.
                                                    Rect bounds = binding.progressBar.getIndeterminateDrawable().getBounds();
                                                    binding.progressBar.setIndeterminateDrawable(progressDrawable);
                                                    binding.progressBar.getIndeterminateDrawable().setBounds(bounds);

                                                    packageNames = AppPrefs.getCleanPackageNames();

                                                    firstAdapter = new SwitchItemAdapter(this, SwitchItemAdapter.ItemType.SWITCH, firstItems);
                                                    binding.firstList.setAdapter(firstAdapter);

                                                    secondAdapter = new SwitchItemAdapter(this, SwitchItemAdapter.ItemType.SWITCH, secondItems);
                                                    binding.secondList.setAdapter(secondAdapter);

                                                    // Uses the thread pool executor, so the task is not
                                                    // queued behind other AsyncTasks on the default
                                                    // serial executor.
                                                    NotificationLoadTask notificationLoadTask = new NotificationLoadTask(this, new NotificationCallback(this));
                                                    notificationLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                                                    // Reflects the stored setting, which is false when
                                                    // it was never saved; the back handler reads the
                                                    // same key.
                                                    binding.cleanSwitch.setChecked(AppPrefs.prefs.getBoolean("turn on clean notification", false));

                                                    firstAdapter.listener = new AppCallback(this);

                                                    secondAdapter.listener = new toggle.SwitchListener(this);

                                                    ((ImageView) binding.toolbar.actionButton).setOnClickListener(new ActionClickListener(this, 1));

                                                    binding.firstSwitch.setOnClickListener(new clean.CleanClickListener(this, 1));

                                                    binding.secondSwitch.setOnClickListener(new clicks.ItemClickListener(this, 2));

                                                    binding.cleanSwitch.setOnClickListener(new clicks.ToggleClickListener(this, 2));

                                                    // Registered with this activity as lifecycle owner,
                                                    // so the callback is dropped when the activity is
                                                    // destroyed.
                                                    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                                                        @Override
                                                        public void handleOnBackPressed() {
                                                            // With cleaning off, every open screen except the main one is closed
                                                            if (!AppPrefs.prefs.getBoolean("turn on clean notification", false)) {
                                                                // Closes every tracked activity except null entries
                                                                // and MainActivity, including this one if it is in
                                                                // the list.
                                                                for (BaseActivity mActivity : PhoneCleanerApp.activities) {
                                                                    if (mActivity == null || mActivity instanceof MainActivity) {
                                                                        continue;
                                                                    }
                                                                    mActivity.close();
                                                                }
                                                                // Clearing afterwards also drops the skipped
                                                                // MainActivity reference from the list.
                                                                PhoneCleanerApp.activities.clear();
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
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * When b is false, the content area is disabled and drawn at 60% opacity; when true, it is
     * enabled at full opacity.
     */
    public final void setCleanEnabled(boolean b) {
        binding.contentLayout.setEnabled(b);
        binding.contentLayout.setAlpha(b ? 1.0f : 0.6f);
        // Only the items' flags change and the adapters are not notified here, so rows already on
        // screen show the new state only after they are rebound.
        for (CleanItem item : firstItems) {
            item.enabled = b;
        }
        for (CleanItem item : secondItems) {
            item.enabled = b;
        }
    }

}
