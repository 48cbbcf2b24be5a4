// Stand-in for AppNexus' AdListener (com.appnexus.opensdk; not served): the callbacks the app's ad
// holder implements. The stand-in banner only ever reports a failed request.
package com.appnexus.opensdk;

public interface AdListener {
    void onAdClicked(AdView adView);

    void onAdCollapsed(AdView adView);

    void onAdExpanded(AdView adView);

    void onAdLoaded(AdView adView);

    void onAdRequestFailed(AdView adView, ResultCode resultCode);
}
