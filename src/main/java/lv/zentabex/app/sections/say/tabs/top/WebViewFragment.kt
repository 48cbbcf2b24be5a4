/*
 * Shows a web page in a WebView, taking the URL and a title string resource from the arguments
 * that newInstance sets. onCreate puts the title on the host activity's action bar. One
 * ZentabexWebViewClient lives as long as the fragment, while the JS interface is created on
 * attach, exposed to the page as DApp in setup, and destroyed on detach. The host can route back
 * presses here, store a callback name and run it later, or run any JavaScript through a
 * javascript: URL.
 */
package lv.zentabex.app.sections.say.tabs.top

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.gms.ads.MobileAds

import lv.zentabex.app.databinding.FragmentWebviewBinding
import lv.zentabex.app.sections.webview.ZentabexJSInterface
import lv.zentabex.app.sections.webview.ZentabexWebViewClient
import lv.zentabex.app.utils.BundleWrapper

class WebViewFragment : Fragment() {

    private lateinit var url: String
    private lateinit var title: String

    private var jsInterface: ZentabexJSInterface? = null
    private var webViewClient = ZentabexWebViewClient(null, null)
    private var jsCallbackName: String? = null

    private var _binding: FragmentWebviewBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null arguments bundle fails fast here. For the title, getInt returns 0 when the key is
        // absent, so only a null bundle reaches that throw. The cast below requires the host to be
        // an AppCompatActivity.
        url = arguments?.getString("EXTRA_URL") ?: throw IllegalArgumentException("Webpage EXTRA_URL not provided.")
        title = getString(arguments?.getInt("EXTRA_TITLE") ?: throw IllegalArgumentException("Webpage EXTRA_TITLE not provided."))

        (context as AppCompatActivity).supportActionBar?.title = title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentWebviewBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    fun onBackPressed(): Boolean {
        // Returns true when the press was used to step back in the page history; false leaves the
        // press to the host.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
            return true
        }

        return false
    }

    fun executeJsCallback() {
        // With no name prepared, the interpolated code is the text null().
        executeJsCode("$jsCallbackName()")
    }

    fun executeJsCode(jsCode: String) {
        // Needs a live view, since binding throws before onCreateView and after onDestroyView.
        binding.webview.loadUrl("javascript:$jsCode")
    }

    fun prepareJsCallback(callback: String?) {
        jsCallbackName = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // onAttach runs before onCreateView, so the interface already exists when setup registers
        // it.
        jsInterface = ZentabexJSInterface(activity, webViewClient)
    }

    override fun onDetach() {
        super.onDetach()

        jsInterface?.destroy()
        jsInterface = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The DApp interface and the chrome client are removed before destroy, and _binding is
        // cleared last so the view is not used once it is gone.
        binding.webview.apply {
            removeJavascriptInterface("DApp")
            webChromeClient = null
            destroy()
        }

        // Destroyed together with the WebView that used it.
        webViewClient.destroy()

        _binding = null
    }

    private fun setup() = binding.webview.apply {
        // Allows third-party cookies for this WebView and registers it with Mobile Ads.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

        MobileAds.registerWebView(this)

        settings.builtInZoomControls = true
        // Scale 1, combined with overview mode and a wide viewport, starts the page zoomed out to
        // fit its width.
        setInitialScale(1)

        settings.setLoadWithOverviewMode(true)
        settings.useWideViewPort = true

        // The label is needed because, inside apply, webViewClient refers to the WebView's own
        // property.
        webViewClient = this@WebViewFragment.webViewClient
        webChromeClient = WebChromeClient()

        settings.javaScriptEnabled = true
        settings.builtInZoomControls = false

        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // isAdded guards the non-null assertion, since jsInterface exists only between onAttach
        // and onDetach.
        if (isAdded)
            addJavascriptInterface(jsInterface!!, "DApp")

        loadUrl(this@WebViewFragment.url)
    }

    companion object {
        /**
         * title is a string resource id, resolved in onCreate.
         */
        fun newInstance(link: String, @StringRes title: Int) =
            WebViewFragment().apply {
                arguments = BundleWrapper.create().put("EXTRA_URL", link).put("EXTRA_TITLE", title).bundle()
            }
    }

}
