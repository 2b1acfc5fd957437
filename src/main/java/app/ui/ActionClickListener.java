package app.ui;

import D7.ErrorReporter;

import a8.ActivityTask;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.h_2;
import androidx.fragment.app.FragmentManager;

import garrino.tamilalbumvideosongs.ui.cleanNotification.NotificationCleanGuildActivity;
import garrino.tamilalbumvideosongs.ui.setting.SettingActivity;

/**
 * kind 0 expects a ScanResultFragment, kind 1 a NotificationCleanGuildActivity, and any other
 * value a SettingActivity.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ActionClickListener(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }
@Override
public final void onClick(View v) {
    Object p = target;
    switch (kind){
        case 0:
            ScanResultFragment scanResultFragment = (ScanResultFragment) p;
            // The back stack is popped only when t() is true. Otherwise the click does nothing.
            if (scanResultFragment.t()) {
                FragmentManager fragmentManager = scanResultFragment.o();
                fragmentManager.v(fragmentManager.new n_2(-1, 0), false);
                return;
            }
            return;
        case 1:
            NotificationCleanGuildActivity notificationCleanGuildActivity = (NotificationCleanGuildActivity) p;
            // A failure is reported and swallowed, so it never propagates out of the click
            // handler.
            try {
                notificationCleanGuildActivity.runAction(new ActivityTask(notificationCleanGuildActivity, 1));
            } catch (Exception e) {
                ErrorReporter.report(e);
            }

            break;
        default:
            SettingActivity settingActivity = (SettingActivity) p;
            // Builds a list dialog with a title and four options. The option listener gets the
            // same adapter, so option positions follow the order the items are added.
            h_2.a_2 builder = new h_2.a_2(settingActivity);
            String string = settingActivity.getString(2131886374);
            AlertController.b_2 params = builder.a;
            params.d = string;
            ArrayAdapter arrayAdapter = new ArrayAdapter(settingActivity, android.R.layout.simple_list_item_1);
            arrayAdapter.add(settingActivity.getString(2131886326));
            arrayAdapter.add(settingActivity.getString(2131886324));
            arrayAdapter.add(settingActivity.getString(2131886325));
            arrayAdapter.add(settingActivity.getString(2131886488));
            q8.OptionClickListener listener = new q8.OptionClickListener(settingActivity, arrayAdapter);
            // Adapter and listener must be set on the params before builder.a() creates the
            // dialog.
            params.m = arrayAdapter;
            params.n = listener;
            builder.a().show();
            return;
    }
}


}
