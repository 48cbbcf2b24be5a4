/*
 * Fills a list row from a zinas item: a center-cropped image with 4 dp rounded corners, the source
 * icon and title, and the item title. Both the whole row and the open-section button switch the
 * MainActivity bottom navigation to the more section, then show a WebViewFragment for a URL built
 * from the item id. findActivity reaches that activity by unwrapping the view's context. recycle
 * does no work.
 */
package lv.zentabex.app.sections.say.holders

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import lv.zentabex.api.zinas.struct.Item
import lv.zentabex.app.MainActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.URLHelper
import lv.zentabex.app.databinding.ListZinasHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.say.tabs.top.WebViewFragment
import lv.zentabex.app.utils.dip
import timber.log.Timber

class PostZinasHolder(val item: Item) : FlexibleHolder {
    private lateinit var binding: ListZinasHolderBinding

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListZinasHolderBinding.bind(rootView)

        Glide.with(rootView)
            .load(item.image.middle)
            .centerCrop()
            .transform(RoundedCorners(dip(4)))
            .placeholder(R.color.fix2)
            .into(binding.sayZinasImageView)

        Glide.with(rootView)
            .load(item.source.icon)
            .placeholder(R.color.fix2)
            .into(binding.scourceLogoIv)

        binding.sayZinasSourceView.text = item.source.title
        binding.sayZinasTextView.text = item.title

        // Built once per bind and shared by both click handlers; id 42 gives the path
        // zinas/?noMenu&id=42&f=afc, which is passed to URLHelper.getSimple with the view's
        // context.
        val simple =
            URLHelper.getSimple(rootView.context, "zinas/?noMenu&id=" + item.id + "&f=afc")

        binding.root.setOnClickListener {
            val activity = findActivity(rootView.context) as MainActivity
            activity.setBottomNavigationSection(R.id.bottom_navigation_more)
            activity.showFragment(
                WebViewFragment.newInstance(simple!!, R.string.section_zinas),
                true
            )
        }
        // Runs the same steps as the row click, so the button and the row lead to the same page.
        binding.openZinasSectionButton.setOnClickListener {
            val activity = findActivity(rootView.context) as MainActivity
            activity.setBottomNavigationSection(R.id.bottom_navigation_more)
            activity.showFragment(
                WebViewFragment.newInstance(simple!!, R.string.section_zinas),
                true
            )
        }
    }

    /**
     * Unwraps context wrappers until an activity is found; logs and returns null if there is none.
     */
    private fun findActivity(context: Context): Activity? {
        var current = context
        // Stops at the first Activity in the chain; a context that is not a ContextWrapper ends
        // the walk.
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        Timber.e(IllegalArgumentException("could not get activity"))
        return null
    }

    override fun recycle() {
    }

    override fun getLayout(): Int = R.layout.list_zinas_holder
}
