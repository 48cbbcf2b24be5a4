package lv.zentabex.app.sections.profile.picturestudio

import android.graphics.PointF
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * Once the image is ready, reports every pan and zoom as the centre's position in the image (0 to
 * 1 on each axis, 0.5 is the middle) and the zoom relative to the fitted image (1 is no zoom).
 */
class BackgroundOffsetAndScaleListener(
        private val view: SubsamplingScaleImageView,
        private val listener: Listener
) : SubsamplingScaleImageView.DefaultOnImageEventListener() {

    interface Listener {
        fun onChange(x: Float, y: Float, zoom: Float)
    }

    override fun onReady() {
        view.setOnStateChangedListener(object : SubsamplingScaleImageView.OnStateChangedListener {
            override fun onScaleChanged(newScale: Float, origin: Int) = report()
            override fun onCenterChanged(newCenter: PointF, origin: Int) = report()
        })
        report()
    }

    private fun report() {
        val center = view.center ?: return
        val width = view.sWidth
        val height = view.sHeight
        if (width <= 0 || height <= 0 || view.minScale <= 0f) return
        listener.onChange(center.x / width, center.y / height, view.scale / view.minScale)
    }
}
