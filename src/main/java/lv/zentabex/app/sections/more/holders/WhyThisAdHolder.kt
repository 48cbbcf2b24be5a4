/*
 * Binds a "why this ad" row by filling the question with the ad's title and making the whole row
 * open the targeting screen for the ad's id. The binding field is only set inside displayView, so
 * it must run before anything reads it. recycle keeps nothing to release.
 */
package lv.zentabex.app.sections.more.holders

import android.view.View
import lv.zentabex.app.R
import lv.zentabex.app.databinding.MoreWhyThisAdBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.more.data.models.WhyThisAdItem
import lv.zentabex.app.sections.profile.adpreferences.TargetingInfoActivity
import lv.zentabex.app.utils.extensions.getString

class WhyThisAdHolder(private val item: WhyThisAdItem) : FlexibleHolder {
    private lateinit var binding: MoreWhyThisAdBinding

    override fun getLayout(): Int {
        return R.layout.more_why_this_ad
    }

    override fun recycle() = Unit

    private fun startTargetingInfo(
        binding: MoreWhyThisAdBinding,
        holder: WhyThisAdHolder,
        view: View?
    ) {
        // Uses the bound root's context and this holder's ad id, always with the fixed "cpm"
        // string; the clicked view is not passed on.
        TargetingInfoActivity.start(
            binding.root.context,
            holder.item.adId,
            "cpm"
        )
    }

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = MoreWhyThisAdBinding.bind(rootView).apply {
            // The resource is a format string, and the ad title fills its placeholder.
            question.text = String.format(
                rootView.getString(R.string.ads_why_title_with_ad_name),
                item.adTitle
            )
            root.setOnClickListener { view ->
                startTargetingInfo(this, this@WhyThisAdHolder, view)
            }
        }
    }
}
