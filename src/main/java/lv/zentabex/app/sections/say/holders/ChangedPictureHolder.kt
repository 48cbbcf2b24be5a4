/*
 * Binds a feed entry announcing a new profile cover or profile picture: displayView reads the
 * item's event, picks a caption by event type and, for covers, by the author's user subtype, then
 * fills the text view and loads the image with Glide. The binding is kept in a field that
 * getBinding reads and cleanup clears, so getBinding may only run between a displayView call and
 * the next cleanup. Tapping the image opens the gallery viewer on that picture, while tapping the
 * entry opens the full post by its id.
 */
package lv.zentabex.app.sections.say.holders

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.say.events.struct.ChangedPicture
import lv.zentabex.api.say.events.struct.ProfileCover
import lv.zentabex.api.say.struct.Item
import lv.zentabex.api.gallery.struct.Item as GalleryItem
import lv.zentabex.api.users.struct.UserApi
import lv.zentabex.api.users.struct.UserBusiness
import lv.zentabex.api.users.struct.UserEvent
import lv.zentabex.api.users.struct.UserGroups
import lv.zentabex.api.utils.HtmlSpecialChars
import lv.zentabex.app.R
import lv.zentabex.app.databinding.ListChangedPictureHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.galleries.viewer.GalleryActivity
import lv.zentabex.app.sections.say.post.SayPostActivity
import lv.zentabex.app.utils.extensions.getString
import lv.zentabex.app.utils.text.MetaStringBuilder

class ChangedPictureHolder(item: Item): FeedHolder(item) {

    private val drawableId = R.drawable.ic_pigsort_galer
    private val postFixStringId = R.string.pig_sort_profile
    /**
     * Nullable so cleanup can drop the view reference; it is assigned anew on every displayView.
     */
    private var binding : ListChangedPictureHolderBinding? = null

    private fun getBinding(): ListChangedPictureHolderBinding {
        // Throws NullPointerException when called before displayView or after cleanup.
        return binding!!
    }

    fun cleanup() {
        binding = null
    }

    override val pigSortDrawableId: Int get() = drawableId

    override fun getLayout() = R.layout.list_changed_picture_holder

    override val pigSortPostFixStringId get() = postFixStringId

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        super.displayView(rootView, callback)
        binding = ListChangedPictureHolderBinding.bind(rootView)

        val event = item.event
        // Cover events get a caption chosen by user type; every other event goes to the else
        // branch below.
        if (event is ProfileCover) {
            val coverItem = event.item
            val user = item.user

            // Checks run in order, so a user matching several of these types gets the first
            // matching caption; any other user gets the default one.
            val titleRes = if (user is UserBusiness) {
                R.string.say_changed_profile_cover_userbusiness
            } else if (user is UserApi) {
                R.string.say_changed_profile_cover_userapi
            } else if (user is UserEvent) {
                R.string.say_changed_profile_cover_userevent
            } else if (user is UserGroups) {
                R.string.say_changed_profile_cover_usergroups
            } else {
                R.string.say_changed_profile_cover_userdefault
            }

            getBinding().apply {
                val text = HtmlSpecialChars.decode(item.content.text);

                sayTextView.text = text

                // The check uses the raw text, not the decoded one. With no text the caption
                // stands alone; otherwise it follows a dash separator after the post text.
                if (item.content.text.isNullOrEmpty()) {
                    sayTextView.postFixText = MetaStringBuilder(rootView.getString(titleRes))
                } else {
                    sayTextView.postFixText = MetaStringBuilder(" — ").append(" ").append(rootView.getString(titleRes))
                }

                // Width over height as a float, e.g. a 1200x800 image gives 1.5; a null width or
                // height throws here.
                imageView.setAspectRatio(coverItem.image.w!! / coverItem.image.h!!.toFloat())

                Glide
                        .with(rootView)
                        .load(coverItem.image.large)
                        .placeholder(R.color.while_loading)
                        .override(coverItem.image.w!!, coverItem.image.h!!)
                        .into(imageView)

                imageView.setOnClickListener({
                    openProfileCover(coverItem, it)
                })

            }

        } else {
            // Any event that is not a ProfileCover is cast to ChangedPicture, and any other type
            // throws ClassCastException here. The steps then mirror the cover branch but use a
            // fixed caption.
            val pictureItem = (event as ChangedPicture).item

            getBinding().apply {
                val text = HtmlSpecialChars.decode(item.content.text);

                sayTextView.text = text

                if (item.content.text.isNullOrEmpty()) {
                    sayTextView.postFixText = MetaStringBuilder(rootView.getString(R.string.say_changed_profile_picture))
                } else {
                    sayTextView.postFixText = MetaStringBuilder(" — ").append(" ").append(rootView.getString(R.string.say_changed_profile_picture))
                }

                imageView.setAspectRatio(pictureItem.image.w!! / pictureItem.image.h!!.toFloat())

                Glide
                        .with(rootView)
                        .load(pictureItem.image.large)
                        .placeholder(R.color.while_loading)
                        .override(pictureItem.image.w!!, pictureItem.image.h!!)
                        .into(imageView)

                imageView.setOnClickListener({
                    openChangedPicture(pictureItem, it)
                })

            }

        }
    }


    /**
     * Opens the post screen by the item's id converted to Long, passing on the keyboard and
     * comment-scroll flags.
     */
    override fun onItemClick(context: Context, showKeyboard: Boolean, scrollToComments: Boolean) {
        super.onItemClick(context, showKeyboard, scrollToComments)

        SayPostActivity.Builder(context)
                .id(item.id.toLong())
                .showKeyboard(showKeyboard)
                .scrollToComments(scrollToComments)
                .open()
    }

    /**
     * Both image openers behave the same way: the gallery viewer is started on the picture id,
     * narrowed to Int.
     */
    private fun openProfileCover(item: GalleryItem, baseView: View) {
        GalleryActivity.Builder(baseView.context)
                .pictureId(item.id.toInt())
                .open()
    }


    private fun openChangedPicture(item: GalleryItem, baseView: View) {
        GalleryActivity.Builder(baseView.context)
                .pictureId(item.id.toInt())
                .open()
    }

}
