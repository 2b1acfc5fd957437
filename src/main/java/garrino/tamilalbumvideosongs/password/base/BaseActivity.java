/*
 * Template base for app-lock screens: onCreate shows the subclass layout, then calls initViews,
 * initListeners and initData in that fixed order, so listeners can rely on views already found.
 */
package garrino.tamilalbumvideosongs.password.base;

import android.os.Bundle;

/** Base of the app lock screens: shows getLayoutId(), then views, listeners, data. */
public abstract class BaseActivity extends common.BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        initListeners();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    public abstract void initListeners();

    public abstract void initData();
}
