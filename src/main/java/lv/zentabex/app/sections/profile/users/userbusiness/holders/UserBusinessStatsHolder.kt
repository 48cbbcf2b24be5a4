/*
 * Shows a page's basic statistics as plain numbers: visitors, views, followers and the follower
 * change. Only the change is styled, by its sign.
 */
package lv.zentabex.app.sections.profile.users.userbusiness.holders

import android.view.View
import lv.zentabex.api.pages.struct.GetBasicStatsRe
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListUserBusinessStatsHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder

class UserBusinessStatsHolder(private val stats: GetBasicStatsRe): FlexibleHolder {

    private lateinit var binding: ListUserBusinessStatsHolderBinding

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListUserBusinessStatsHolderBinding.bind(rootView)

        binding.subheaderView.setSeeMore(false)

        binding.pagesVisitors.text = stats.visitors.toString()
        binding.pagesViews.text = stats.views.toString()
        binding.pagesFollowers.text = stats.followers.toString()
        binding.pagesFollowersChanges.text = stats.followersDelta.toString()

        // The change is converted to Int before the sign test: 3 gets comment_like, while 0 and -2
        // both get tomato.
        if(stats.followersDelta.toInt() > 0) {
            binding.pagesFollowersChanges.setTextColor(rootView.context.getColor(R.color.comment_like))
        } else {
            binding.pagesFollowersChanges.setTextColor(rootView.context.getColor(R.color.tomato))
        }
    }

    override fun getLayout(): Int = R.layout.list_user_business_stats_holder

    override fun recycle() {

    }

}
