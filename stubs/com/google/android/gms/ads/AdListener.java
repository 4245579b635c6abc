// Stand-in for Google Mobile Ads, which no registry here serves: the callbacks that the activities override.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
