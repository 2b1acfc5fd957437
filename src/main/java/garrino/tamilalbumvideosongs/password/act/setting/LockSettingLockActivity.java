/*
 * Settings screen for the app lock: it loads saved preferences into switches and a title label,
 * and writes each change straight back to preferences. Turning the main lock switch on restarts
 * the lock service and schedules its restart; turning it off stops the service and cancels the
 * restart alarm. The lock-interval choice is handled through an in-app broadcast: the dialog's
 * pick arrives at the inner receiver, which saves the title and delay and closes the dialog. The
 * view fields are filled in initViews, and initListeners and initData use them, so initViews must
 * run before both.
 */
package garrino.tamilalbumvideosongs.password.act.setting;

import prefs.PrefHelper;

import garrino.tamilalbumvideosongs.password.services.LockServiceHelper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import garrino.tamilalbumvideosongs.password.base.BaseActivity;

import garrino.tamilalbumvideosongs.R;
import garrino.tamilalbumvideosongs.password.act.lock.GestureCreateLockActivity;
import garrino.tamilalbumvideosongs.password.model.LockAutoTime;
import garrino.tamilalbumvideosongs.password.receiver.LockRestarterBroadcastReceiver;
import garrino.tamilalbumvideosongs.password.services.LockService;
import garrino.tamilalbumvideosongs.password.widget.LockDialog;

/*
  锁屏设置
 */
public class LockSettingLockActivity extends BaseActivity implements View.OnClickListener, DialogInterface.OnDismissListener, CompoundButton.OnCheckedChangeListener {
    public static final int REQUEST_CODE = 0;
    public TextView setPassView;//设置密码
    public SwitchCompat appLockSwitch;//启用锁屏
    public SwitchCompat autoScreenSwitch;
    public SwitchCompat autoRecordPicSwitch;//自动录像和拍照
    public SwitchCompat hideLineSwitch;//隐藏图案连线
    public SwitchCompat patternVibrationSwitch;//图案振动反馈
    public TextView gestureCreateView;//设置手势密码
    public TextView lockApartTitleView;//应用锁定间隔
    public LockDialog dialog;

    public LockAutoTimeReceiver autoTimeReceiver;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; the result callback does nothing, so the launched screen's
     * result is ignored.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> { });

    @Override
    public final int getLayoutId() {
        return R.layout.setting_lock;
    }

    @Override
    public final void initListeners() {
        appLockSwitch.setOnCheckedChangeListener(this);
        autoScreenSwitch.setOnCheckedChangeListener(this);
        autoRecordPicSwitch.setOnCheckedChangeListener(this);
        hideLineSwitch.setOnCheckedChangeListener(this);
        patternVibrationSwitch.setOnCheckedChangeListener(this);
        lockApartTitleView.setOnClickListener(this);
        gestureCreateView.setOnClickListener(this);
        setPassView.setOnClickListener(this);
    }

    @Override
    public final void initData() {
        // The receiver is registered not exported, so only broadcasts from this app with the
        // action "on_item_click_action" reach it; onDestroy unregisters it.
        autoTimeReceiver = new LockAutoTimeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("on_item_click_action");
        ContextCompat.registerReceiver(
                this, autoTimeReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        dialog = new LockDialog(this);
        // The dialog is given this activity directly as well as through its constructor.
        dialog.activity = this;
        dialog.setOnDismissListener(this);
        // Runs after the views exist, so the switches can be set from stored values.
        loadLockSetting();
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        appLockSwitch = findViewById(R.id.lock_switch);
        autoScreenSwitch = findViewById(R.id.lock_set_auto_screen);
        autoRecordPicSwitch = findViewById(R.id.lock_auto_record_pic);
        hideLineSwitch = findViewById(R.id.lock_hide_line);
        patternVibrationSwitch = findViewById(R.id.lock_pattern_vibration);
        setPassView = findViewById(R.id.lock_set_pass);
        gestureCreateView = findViewById(R.id.lock_new_pass);
        lockApartTitleView = findViewById(R.id.lock_apart_title);
    }

    private void loadLockSetting() {
        // Each switch falls back to false when its key was never written, and the interval label
        // falls back to "immediately".
        boolean lockState = PrefHelper.getInstance().sharedPreferences.getBoolean("app_lock_state", false);
        // Listeners are already attached here, so setting a switch to its stored value also fires
        // onCheckedChanged and writes the same value back.
        appLockSwitch.setChecked(lockState);

        boolean autoScreen = PrefHelper.getInstance().sharedPreferences.getBoolean("lock_auto_screen", false);
        autoScreenSwitch.setChecked(autoScreen);

        boolean autoRecorded = PrefHelper.getInstance().sharedPreferences.getBoolean("AutoRecordPic", false);
        autoRecordPicSwitch.setChecked(autoRecorded);

        boolean hideLine = PrefHelper.getInstance().sharedPreferences.getBoolean("lock_is_hide_line", false);
        hideLineSwitch.setChecked(hideLine);

        boolean vibration = PrefHelper.getInstance().sharedPreferences.getBoolean("pattern_vibration", false);
        patternVibrationSwitch.setChecked(vibration);

        String title = PrefHelper.getInstance().sharedPreferences.
                getString("lock_apart_title", "immediately");
        lockApartTitleView.setText(title);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        // Each branch saves the new checked state under the same key loadLockSetting reads, so the
        // screen shows it again on the next visit.
        if (id == R.id.lock_switch) {
            PrefHelper.getInstance().putBoolean("app_lock_state", isChecked);
            if (isChecked) {
                LockServiceHelper stopper = LockServiceHelper.getInstance();
                stopper.context = this;
                stopper.checkContext();
                // A running service is stopped before starting it again, so enabling the lock
                // always leaves a freshly started instance.
                if (stopper.isServiceRunning()) {
                    stopper.context.stopService(new Intent(stopper.context, LockService.class));
                }
                LockServiceHelper starter = LockServiceHelper.getInstance();
                starter.context = this;
                starter.startService(LockService.class);
                LockServiceHelper scheduler = LockServiceHelper.getInstance();
                scheduler.context = this;
                // Schedules the lock service's restart once the service has been started.
                scheduler.scheduleRestart();
            } else {
                LockServiceHelper stopper = LockServiceHelper.getInstance();
                stopper.context = this;
                stopper.checkContext();
                if (stopper.isServiceRunning()) {
                    stopper.context.stopService(new Intent(stopper.context, LockService.class));
                }
                LockServiceHelper canceller = LockServiceHelper.getInstance();
                canceller.context = this;
                canceller.checkContext();
                // cancel the alarm that restarts the lock service
                Intent intent = new Intent(canceller.context, LockRestarterBroadcastReceiver.class);
                intent.putExtra("type", "startlockserviceFromAM");
                // From Android 12 (S) a PendingIntent must declare mutability, so FLAG_IMMUTABLE
                // is added only there.
                int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_UPDATE_CURRENT;
                // AlarmManager.cancel only removes an alarm whose PendingIntent matches this one
                // in request code and intent (component and action); extras such as "type" are not
                // part of that match.
                PendingIntent broadcast = PendingIntent.getBroadcast(canceller.context, 95374, intent, flags);
                ((AlarmManager) canceller.context.getSystemService(Context.ALARM_SERVICE)).cancel(broadcast);
            }
        } else if (id == R.id.lock_set_auto_screen) {
            PrefHelper.getInstance().putBoolean("lock_auto_screen", isChecked);
        } else if (id == R.id.lock_auto_record_pic) {
            PrefHelper.getInstance().putBoolean("AutoRecordPic", isChecked);
            Toast.makeText(this, "Not implemented yet", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.lock_pattern_vibration) {
            PrefHelper.getInstance().putBoolean("pattern_vibration", isChecked);
            Toast.makeText(this, "Not implemented yet", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.lock_hide_line) {
            PrefHelper.getInstance().putBoolean("lock_is_hide_line", isChecked);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lock_new_pass) {
            // Opens the gesture-creation screen through the launcher, with a fade in and fade out
            // transition.
            Intent intent = new Intent(this, GestureCreateLockActivity.class);
            resultLauncher.launch(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else if (id == R.id.lock_apart_title) {
            // The dialog's item choice comes back as an "on_item_click_action" broadcast to
            // LockAutoTimeReceiver, not through onDismiss.
            dialog.show();
        } else if (id == R.id.lock_set_pass) {
            // Opens the security settings screen in its set-password mode.
            SecuritySettingActivity.start(this, SecuritySettingActivity.Mode.SET_PASS);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(autoTimeReceiver);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }

    /**
     * Receives the lock-interval choice and saves both the label shown on this screen and the
     * delay in milliseconds.
     */
    public final class LockAutoTimeReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("on_item_click_action")) {
                LockAutoTime info = intent.getParcelableExtra("info");
                // A missing "isLast" extra counts as true, so the delay is stored as 0 and the
                // lock applies immediately.
                boolean isLast = intent.getBooleanExtra("isLast", true);
                lockApartTitleView.setText(info.getTitle());
                // The title is saved whichever branch follows, so the label and "lock_apart_title"
                // always hold the chosen item's title.
                SharedPreferences.Editor titleEditor = PrefHelper.getInstance().sharedPreferences.edit();
                titleEditor.putString("lock_apart_title", info.getTitle());
                titleEditor.apply();
                // "lock_auto_screen_time" is true only when a nonzero delay is chosen; for
                // example, a non-last item whose getTime() is 30000 stores 30000 and true, while
                // the last item stores 0 and false.
                if (isLast) {
                    //after quiting app, lock immediately
                    SharedPreferences.Editor timeEditor = PrefHelper.getInstance().sharedPreferences.edit();
                    timeEditor.putLong("lock_apart_milliseconds", 0L);
                    timeEditor.apply();
                    PrefHelper.getInstance().putBoolean("lock_auto_screen_time", false);
                } else {
                    //after quiting app, lock after the selected delay
                    SharedPreferences.Editor timeEditor = PrefHelper.getInstance().sharedPreferences.edit();
                    timeEditor.putLong("lock_apart_milliseconds", info.getTime());
                    timeEditor.apply();
                    PrefHelper.getInstance().putBoolean("lock_auto_screen_time", true);
                }
                // Closes the dialog only after the choice has been saved.
                dialog.dismiss();
            }
        }
    }
}
