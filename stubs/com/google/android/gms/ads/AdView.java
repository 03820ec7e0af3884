// Plain stand-in for the Google Mobile Ads SDK, which is not served here: no ad network, no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner that stays empty, so it takes no room: with no ad network, loadAd has nothing to show. */
public class AdView extends FrameLayout {

    private AdSize adSize;

    public AdView( Context context ) {
        super( context );
    }

    public void setAdUnitId( String adUnitId ) {
    }

    public void setAdSize( AdSize adSize ) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void loadAd( AdRequest request ) {
    }
}
