// Stand-in for PhotoView 2.x's OnPhotoTapListener (com.github.chrisbanes.photoview; only 1.x is
// served): a tap on the image, at x and y as fractions (0..1) of the image's width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
