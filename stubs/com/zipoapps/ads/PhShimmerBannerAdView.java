package com.zipoapps.ads;

// Stand-in for the ad SDK's banner view, which is not served: an empty view that shows no ad.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PhShimmerBannerAdView extends FrameLayout {

    public PhShimmerBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
