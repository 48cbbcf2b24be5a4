/*
 * Shows a user's avatar, loaded from the middle-size image and cropped to a circle, along with the
 * user's title at the top of a flexible list. Tapping the avatar opens the large-size image in the
 * full-screen image viewer.
 */
package lv.zentabex.app.sections.profile.users.user

import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListUserHeaderHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.viewer.ImageViewerActivity

class UserHeaderHolder(val user: User) : FlexibleHolder {

    override fun getLayout(): Int {
        return R.layout.list_user_header_holder
    }

    private lateinit var binding: ListUserHeaderHolderBinding
    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        val binding = ListUserHeaderHolderBinding.bind(rootView).also {
            this.binding = it
        }

        Glide.with(binding.image)
                .load(user.image.middle)
                .circleCrop()
                .into(binding.image)

        // The handler passes the holder itself, so the large URL is read from this holder's user
        // at tap time.
        binding.image.setOnClickListener { openLargeImage(rootView, this) }

        binding.title.text = user.title
    }

    override fun recycle() {
    }

    companion object {
        /**
         * Takes the holder explicitly because it lives in the companion object and has no instance
         * of its own. The view is used only for its context.
         */
        private fun openLargeImage(rootView: View, holder: UserHeaderHolder) {
            ImageViewerActivity.openUrl(rootView.context, holder
                    .user.image.large)
        }
    }
}
