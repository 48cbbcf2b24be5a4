// Stand-in for play-services-ads' MobileAds (the module is not served): there is no ad service, so
// there is nothing to start and no web view to link to it.
package com.google.android.gms.ads;

import android.content.Context;
import android.webkit.WebView;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void registerWebView(WebView webView) {
    }
}
