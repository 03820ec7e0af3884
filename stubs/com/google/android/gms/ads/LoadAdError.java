// Plain stand-in for the Google Mobile Ads SDK, which is not served here: no ad network, no ads.
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError( String message ) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
