/*
 * Binds a list row that shows how many comments and updates a user has, and opens the matching
 * screen when a row is tapped. displayView fills the comments row every time, using a plural
 * caption or an empty-state caption. The updates row is shown only when the update count is
 * positive. Both tap handlers key their target screen on userApi.id.
 */
package lv.zentabex.app.sections.profile.users.userapi.holders

import android.view.View
import lv.zentabex.api.users.struct.UserApi
import lv.zentabex.api.users.struct.UserApiCounts
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListUserApiCountsHolderBinding
import lv.zentabex.app.sections.blogs.UserBlogs
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.comments.single.SingleCommentsActivity
import lv.zentabex.app.utils.BundleWrapper
import lv.zentabex.app.utils.extensions.getString

class UserApiCountsHolder(private val userApi: UserApi, private val counts: UserApiCounts) : FlexibleHolder {

    private lateinit var binding: ListUserApiCountsHolderBinding

    override fun getLayout(): Int = R.layout.list_user_api_counts_holder

    override fun recycle() {
    }

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListUserApiCountsHolderBinding.bind(rootView)

        // Setup comments info view
        binding.commentsInfoView.title = rootView.getString(R.string.games_profile_comments)
        // Counts of zero or below get the empty-state text instead of a plural; for example,
        // comments = 3 picks the plural form for quantity 3 and formats 3 into it.
        if (counts.comments > 0) {
            binding.commentsInfoView.caption =
                rootView.resources.getQuantityString(R.plurals.games_profile_comments_plural,
                    counts.comments,
                    counts.comments
                )
        } else {
            binding.commentsInfoView.caption =
                rootView.getString(R.string.games_profile_comments_empty)
        }
        // The comments row stays tappable even when there are no comments, so an empty thread can
        // still be opened.
        binding.commentsInfoView.setOnClickListener { openComments(it) }

        // Setup updates info view (only if updates > 0)
        if (counts.updates > 0) {
            // Visibility is set in both branches so that a row bound earlier with zero updates
            // becomes visible again when it is rebound with a positive count.
            binding.updatesInfoView.visibility = View.VISIBLE
            binding.updatesInfoView.title = rootView.getString(R.string.games_profile_updates)
            binding.updatesInfoView.caption =
                rootView.resources.getQuantityString(R.plurals.games_profile_updates_plural,
                    counts.updates,
                    counts.updates
                )
            // The click listener is attached only in the visible branch, because a GONE row cannot
            // be tapped.
            binding.updatesInfoView.setOnClickListener { openUpdates(it) }
        } else {
            binding.updatesInfoView.visibility = View.GONE
        }

    }

    /**
     *  OPEN ACTIVITIES
     */

    private fun openComments(view: View) {
        // The user id is widened to Long for the comments builder.
        SingleCommentsActivity.Builder(view.context)
            .id(userApi.id.toLong())
            .type(4)
            .title(view.getString(R.string.games_profile_comments))
            .open()
    }

    private fun openUpdates(view: View) {
        // UserBlogs is hosted in the generic FragmentActivity, and the user id is passed as the
        // "user_id" extra.
        FragmentActivity.Builder(view.context)
            .title(view.getString(R.string.games_profile_updates))
            .fragmentClass(UserBlogs::class.java)
            .extras(BundleWrapper.single("user_id", userApi.id))
            .open()
    }

}
