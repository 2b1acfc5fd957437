package com.google.android.gms.internal.ads;

// Stand-in: ad SDK internal (not served), called members only.

import android.os.RemoteException;

public interface oh {
    void d(Fk fk) throws RemoteException;
}
