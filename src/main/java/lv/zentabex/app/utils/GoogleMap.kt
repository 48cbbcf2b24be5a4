/*
 * Builds the URL of a static map image centred on one coordinate, with a marker on the same point,
 * and loads that image into an ImageView. with() creates the builder. zoom, width and height
 * overwrite fields and return the same instance. build() reads those fields when it is called, so
 * the setters have to come first.
 */
package lv.zentabex.app.utils

import android.net.Uri
import android.widget.ImageView
import kotlin.jvm.JvmStatic
import lv.zentabex.app.utils.image.ForeignGlideBuilder

/**
 * A static map picture centred on one point, with a marker on it.
 */
class GoogleMap private constructor(private val lat: Float, private val lng: Float) {

    private var zoom = 15
    private var width = 640
    private var height = 320

    fun zoom(zoom: Int): GoogleMap {
        this.zoom = zoom
        return this
    }

    /**
     * In pixels, like height.
     */
    fun width(width: Int): GoogleMap {
        this.width = width
        return this
    }

    fun height(height: Int): GoogleMap {
        this.height = height
        return this
    }

    /**
     * E.g. with(1.5f, 2f).width(300).height(150) adds center=1.5,2, zoom=15, size=300x150 and
     * markers=1.5,2 after the existing query.
     */
    fun build(): Uri {
        return Uri.parse("https://maps.googleapis.com/maps/api/staticmap?key=YOUR_API_KEY&sensor=false")
                .buildUpon()
                .appendQueryParameter("center", "$lat,$lng")
                .appendQueryParameter("zoom", zoom.toString())
                .appendQueryParameter("size", "${width}x$height")
                .appendQueryParameter("markers", "$lat,$lng")
                .build()
    }

    fun into(imageView: ImageView) {
        ForeignGlideBuilder.getGlide(imageView.context, build()).into(imageView)
    }

    companion object {
        @JvmStatic
        fun with(lat: Float, lng: Float) = GoogleMap(lat, lng)
    }
}
