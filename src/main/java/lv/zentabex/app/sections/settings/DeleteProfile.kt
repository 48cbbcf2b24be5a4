/*
 * Shows the profile deactivation web page inside a child WebViewFragment and hands back presses to
 * it, so the page's own navigation is tried before the screen closes.
 */
package lv.zentabex.app.sections.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.URLHelper
import lv.zentabex.app.sections.say.tabs.top.WebViewFragment

class DeleteProfile: Fragment() {

    private var webViewFragment: WebViewFragment? = null


    /**
     * Returns the child's answer on whether it used the back press; valid only after onCreateView
     * has created the child.
     */
    fun onBackPressed(): Boolean {
        return webViewFragment!!.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val a = activity as AppCompatActivity?
        a!!.supportActionBar!!.setTitle(R.string.settings_delete_profile)
        val v = inflater.inflate(R.layout.fragment_rates, parent, false)
        webViewFragment = WebViewFragment.newInstance(URLHelper.getSimple(App.getInstance(), "settings/deactivate/?noMenu&wv=15002291"), R.string.settings_delete_profile)
        // The child goes into the container in the inflated layout and replaces any child already
        // there.
        childFragmentManager.beginTransaction().replace(R.id.rates_webview_fragment, webViewFragment!!).commit()
        return v!!
    }
}
