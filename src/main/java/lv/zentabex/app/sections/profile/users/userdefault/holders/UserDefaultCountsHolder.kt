/*
 * Shows a profile row with the guestbook entry count and, when there are blog entries, the blog
 * entry count, each opening its own screen on tap. displayView binds the row's views, picks plural
 * or empty captions from the counts and wires click listeners. Each click passes the user's id
 * from userDefault to either the guestbook comments screen or the blogs fragment.
 */
package lv.zentabex.app.sections.profile.users.userdefault.holders

import android.view.View
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListUserDefaultCountsHolderBinding
import lv.zentabex.app.sections.blogs.UserBlogs
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.comments.single.SingleCommentsActivity
import lv.zentabex.app.utils.BundleWrapper
import lv.zentabex.app.utils.extensions.getString

class UserDefaultCountsHolder(
    val userDefault: UserDefault,
    var guestbookCount: Int,
    val blogCount: Int
) : FlexibleHolder {

    /**
     * Assigned on every displayView call, so reading it before the first call throws.
     */
    private lateinit var binding: ListUserDefaultCountsHolderBinding

    override fun getLayout(): Int = R.layout.list_user_default_counts_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListUserDefaultCountsHolderBinding.bind(rootView)
        binding.guestbookInfoView.setTitle(rootView.getString(R.string.profile_section_guestbook))

        // Zero or negative counts show the empty caption instead of a plural entry count.
        if (guestbookCount > 0) {
            // The count picks the plural form and also fills the format argument, so 3 selects the
            // "other" form and shows 3.
            binding.guestbookInfoView.setCaption(
                rootView.resources.getQuantityString(
                    R.plurals.profile_entries,
                    guestbookCount,
                    guestbookCount
                )
            )
        } else {
            binding.guestbookInfoView.setCaption(rootView.getString(R.string.profile_guestbook_empty_caption))
        }

        // The listener captures rootView and this holder, so clicks use the holder's userDefault.
        binding.guestbookInfoView.setOnClickListener { onGuestbookClicked(rootView, this, it) }

        // Both branches set visibility, so a row hidden earlier becomes visible again when
        // blogCount turns positive.
        if (blogCount > 0) {
            binding.blogInfoView.visibility = View.VISIBLE
            binding.blogInfoView.setTitle(rootView.getString(R.string.profile_section_blogs))
            binding.blogInfoView.setCaption(
                rootView.resources.getQuantityString(
                    R.plurals.profile_entries,
                    blogCount,
                    blogCount
                )
            )
            binding.blogInfoView.setOnClickListener { onBlogsClicked(rootView, this, it) }
        } else {
            binding.blogInfoView.visibility = View.GONE
        }
    }

    override fun recycle() {
        // no-op
    }

    private fun onGuestbookClicked(rootView: View, holder: UserDefaultCountsHolder, view: View) {
        // The user id is passed as Long here but as Int under "user_id" for blogs.
        SingleCommentsActivity.Builder(rootView.context)
            .id(holder.userDefault.id.toLong())
            .type(38)
            .title(rootView.getString(R.string.profile_section_guestbook))
            .open()
    }

    private fun onBlogsClicked(rootView: View, holder: UserDefaultCountsHolder, view: View) {
        FragmentActivity.Builder(rootView.context)
            .title(rootView.getString(R.string.section_blogs))
            .fragmentClass(UserBlogs::class.java)
            .extras(BundleWrapper.single("user_id", holder.userDefault.id.toInt()))
            .open()
    }
}
