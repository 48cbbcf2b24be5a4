/*
 * Shows a list of Item entries through Adapter, together with a button that opens a URL built from
 * "/zinas/?f=pigsort_all". The button handler finds the hosting activity from the row's context,
 * switches the bottom navigation to the "more" entry, and shows a WebViewFragment for that URL. No
 * state is kept between binds except the binding.
 */
package lv.zentabex.app.sections.say.holders

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import lv.zentabex.api.zinas.struct.Item
import lv.zentabex.app.MainActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.URLHelper
import lv.zentabex.app.databinding.ListZinasFakeHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.say.tabs.top.WebViewFragment
import timber.log.Timber

class PostFakeZinasHolder(val items: List<Item>) : FlexibleHolder
{
    private lateinit var binding: ListZinasFakeHolderBinding

    override fun getLayout(): Int = R.layout.list_zinas_fake_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback)
    {
        binding = ListZinasFakeHolderBinding.bind(rootView)
        binding.newsHolder.adapter = Adapter(items)
        // setHasFixedSize tells the list that its own size does not change with its contents.
        binding.newsHolder.setHasFixedSize(true)

        // The URL is built once per bind with the row's context and captured by the click
        // listener.
        val zinasUrl = URLHelper.getSimple(rootView.context, "/zinas/?f=pigsort_all")
        binding.openZinasSectionButton.setOnClickListener { v: View -> openZinasSection(rootView, zinasUrl, v) }
    }

    private fun openZinasSection(rootView: View, zinasUrl: String, view: View)
    {
        // Row contexts may be ContextWrapper layers around the activity. The loop unwraps them
        // until it finds an Activity, or stops at a non-wrapper context and leaves activity null.
        var context = rootView.context
        var activity: Activity? = null

        // Unwrap context wrappers until the hosting activity is found
        while(true)
        {
            if(context is Activity)
            {
                activity = context
                break
            }
            else if(context is ContextWrapper)
                context = context.baseContext
            else
                break
        }

        if(activity == null)
            Timber.e(java.lang.IllegalArgumentException("could not get activity"))

        val mainActivity = activity as MainActivity
        mainActivity.setBottomNavigationSection(R.id.bottom_navigation_more)
        mainActivity.showFragment(WebViewFragment.newInstance(zinasUrl, R.string.section_zinas), true)
    }

    // Nothing to release: no requests are started here.
    override fun recycle() {}
}
