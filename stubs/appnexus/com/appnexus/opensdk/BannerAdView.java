// Stand-in for AppNexus' BannerAdView (com.appnexus.opensdk; not served): a plain empty box, as
// large as the first ad size, whose every request fails (there is no ad service), reported to its
// listener on the main thread.
package com.appnexus.opensdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.util.ArrayList;

public class BannerAdView extends AdView {
    private AdListener adListener;

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSizes(ArrayList<AdSize> adSizes) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(adSizes.get(0).width * density));
        setMinimumHeight(Math.round(adSizes.get(0).height * density));
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdRequestFailed(this, ResultCode.UNABLE_TO_FILL);
            }
        });
    }
}
