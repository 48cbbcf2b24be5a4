// Stand-in for play-services-ads' AdListener (the module is not served): the callbacks the app's
// ad holder overrides. The stand-in ad view only ever reports a failed load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
