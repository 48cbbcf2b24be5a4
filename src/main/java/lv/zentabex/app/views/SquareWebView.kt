/*
 * A WebView that always measures itself as a square, using the width offered by the parent as its
 * side and ignoring the height spec. It turns on JavaScript and DOM storage, turns off zoom and
 * skips the cache. A placeholder background colour shows until a page finishes loading, and then
 * the client removes it.
 */
package lv.zentabex.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.res.ResourcesCompat
import lv.zentabex.app.R

class SquareWebView : WebView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.while_loading, null))

        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(false)
        settings.setSavePassword(false)
        settings.setRenderPriority(WebSettings.RenderPriority.LOW)
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)

        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Clearing the background here removes the placeholder colour once the page has
                // content to draw.
                setBackgroundDrawable(null)
            }
        }
        webChromeClient = WebChromeClient()
    }

    @Deprecated("Deprecated in Java")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is ignored. For example, a width spec of 360px yields 360x360. Writing
        // it into layoutParams keeps the parent's stored size matching the measured square.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        layoutParams.width = width
        layoutParams.height = width
        setMeasuredDimension(width, width)
    }
}
