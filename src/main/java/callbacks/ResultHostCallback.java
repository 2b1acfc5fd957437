/*
 * Stores the owner object as given and implements ScanResultFragment.ResultHost without adding any
 * methods.
 */
package callbacks;

import app.ui.ScanResultFragment;

/**
 * Lets a ScanResultFragment reach the screen that owns the scan results.
 */
public final class ResultHostCallback implements ScanResultFragment.ResultHost {
    public final Object owner;

    public ResultHostCallback(Object owner) {
        this.owner = owner;
    }
}
