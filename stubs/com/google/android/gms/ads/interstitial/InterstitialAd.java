// Plain stand-in for the Google Mobile Ads SDK, which is not served here: no ad network, no ads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /** Every load fails through the callback, since there is no ad network to load from. */
    public static void load( Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback ) {
        callback.onAdFailedToLoad( new LoadAdError( "No ad network here: no ad for " + adUnitId ) );
    }

    public abstract void show( Activity activity );
}
