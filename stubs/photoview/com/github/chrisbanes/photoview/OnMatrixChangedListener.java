// Stand-in for PhotoView 2.x's OnMatrixChangedListener (com.github.chrisbanes.photoview; only 1.x
// is served): the image's new rectangle in the view.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
