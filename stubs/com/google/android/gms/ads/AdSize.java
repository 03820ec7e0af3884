// Plain stand-in for the Google Mobile Ads SDK, which is not served here: no ad network, no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private final int width;

    private AdSize( int width ) {
        this.width = width;
    }

    /** A banner size as wide as the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize( Context context,
            int width ) {
        return new AdSize( width );
    }

    /** Width in dp. */
    public int getWidth() {
        return width;
    }
}
