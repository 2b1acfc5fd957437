/*
 * Activity-result callback chosen by kind. For kind 1, a new ForwardingListener gets the returned
 * result code along with an action that removes the fragment's selected row. Other kinds are
 * ignored.
 */
package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.JunkFileListFragment;
import app.util.ForwardingListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 1 expects a JunkFileListFragment: the selected row leaves the lists when
 * JunkFileActivity says that its file was deleted.
 */
public final class ListResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int kind;

    public ListResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 1:
                JunkFileListFragment fragment = (JunkFileListFragment) target;
                // Written in Java as a Kotlin Function0<Unit>, so the lambda must explicitly
                // return Unit.INSTANCE.
                Function0<Unit> doOnDelete = () -> {
                    fragment.removeSelectedItem();
                    return Unit.INSTANCE;
                };
                // A new ForwardingListener is built for each result, with the 0 passed through as
                // given.
                new ForwardingListener(doOnDelete, 0).onResult(result.getResultCode());
                return;
        }
    }
}
