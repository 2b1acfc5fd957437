/*
 * Dialog listing three fixed lock delays through an ArrayAdapter, which shows each LockAutoTime's
 * title. A tap broadcasts the chosen LockAutoTime only within this app's package, along with
 * whether it was the last row.
 */
package garrino.tamilalbumvideosongs.password.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import garrino.tamilalbumvideosongs.password.model.LockAutoTime;

/** Lists the lock delays; a tap sends the choice as the "on_item_click_action" broadcast. */
public class LockDialog extends Dialog {
    /**
     * This must be set before the first tap, because the click handler dereferences it to send the
     * broadcast.
     */
    public Activity activity;

    public LockDialog(Context context) {
        super(context);
        LockAutoTime[] times = {new LockAutoTime("30 seconds", 30000),
                new LockAutoTime("5 minutes", 300000), new LockAutoTime("immediately", 0)};
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, times));
        // isLast is true only for position 2 of the 3 entries, the 0 ms "immediately" choice.
        list.setOnItemClickListener((parent, view, position, id) -> activity.sendBroadcast(
                new Intent("on_item_click_action").setPackage(activity.getPackageName())
                        .putExtra("info", times[position])
                        .putExtra("isLast", position == times.length - 1)));
        setContentView(list);
    }
}
