package com.google.android.gms.internal.ads;

// Stand-in: ad SDK internal (not served), called members only.

public class Lk {
}
