// Stand-in for AppNexus' AdSize (com.appnexus.opensdk; not served): a banner's width and height in
// dp.
package com.appnexus.opensdk;

public final class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
