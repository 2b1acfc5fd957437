/*
 * Back button for kind 1: pops the fragment manager's back stack.
 */
package clicks;

import android.view.View;

import app.ui.JunkFileListFragment;

/**
 * kind 1 expects a JunkFileListFragment, which is popped off the back stack.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                JunkFileListFragment fragment = (JunkFileListFragment) target;
                // A detached fragment has no parent manager, and getParentFragmentManager would
                // throw, so a tap after removal is ignored.
                if (fragment.isAdded()) {
                    fragment.getParentFragmentManager().popBackStack();
                }
        }
    }
}
