/*
 * Binds an album header: title, creation date, and a description followed by a subtitle naming the
 * place, movie and tagged users. Before display it trims title and description and drops one of
 * them when they repeat each other, writing the result back into the album model. The title view
 * and the description view are hidden when they end up with no text.
 */
package lv.zentabex.app.sections.galleries.album.holders

import android.text.SpannableStringBuilder
import android.view.View
import lv.zentabex.api.gallery.struct.Album
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.R
import lv.zentabex.app.misc.rich.spans.SpannableJoiner
import lv.zentabex.app.sections.galleries.album.models.AlbumHeaderItem
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.text.DateFormatType
import lv.zentabex.app.utils.text.MetaStringBuilder
import lv.zentabex.app.utils.text.TextUtils
import lv.zentabex.app.utils.text.clickable.ClickableMovie
import lv.zentabex.app.utils.text.clickable.ClickablePlace
import lv.zentabex.app.utils.text.clickable.ClickableUser
import lv.zentabex.app.utils.text.clickable.NonClickableUser
import lv.zentabex.app.views.textviews.AdvancedTextView
import lv.zentabex.app.views.textviews.ReadMoreTextView

class AlbumHeaderHolder(view: View, val titleTextView: AdvancedTextView, val dateTextView: AdvancedTextView, val textView: ReadMoreTextView) : RecyclerHolder<AlbumHeaderItem>(view) {

    override fun setItem(item: AlbumHeaderItem) {
        item.album.title = item.album.title.trim()
        item.album.description = item.album.description.trim()

        // Equal texts keep only the title; a description that begins with the title minus trailing
        // dots hides the title, so title "Summer trip." with description "Summer trip to the sea"
        // leaves only the description. Binding the same album again leaves both fields unchanged.
        if (item.album.title == item.album.description) {
            item.album.description = ""
        } else if (item.album.description.startsWith(item.album.title.trimEnd('.'))) {
            item.album.title = ""
        }

        if (item.album.title.isNullOrEmpty()) {
            titleTextView.visibility = View.GONE
        } else {
            titleTextView.visibility = View.VISIBLE
            titleTextView.text = item.album.title
        }

        dateTextView.text = DateFormat.show(item.album.created.toLong(), true, context, DateFormatType.BEFORE)

        // URLs in the description become links; the subtitle is appended after it, with a leading
        // dash only when the description has text.
        textView.text = TextUtils.replaceUrls(context, SpannableStringBuilder(item.album.description ?: ""), true)
        textView.postFixText = buildSubtitle(item.album, item.album.description.length > 0)

        if (textView.text.isNullOrEmpty() && textView.postFixText.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * Elements are label strings followed by the spans they introduce, joined with single spaces;
     * with a place and a movie the order is check-in label, place, and-label, movie label, movie.
     */
    private fun buildSubtitle(album: Album, needDash: Boolean) : SpannableStringBuilder {
        val elements = ArrayList<Any>()

        // Place
        if (album.place != null) {
            elements.add(getString(R.string.say_checkin))
            elements.add(ClickablePlace.wrap(album.place))
        }

        // Movie
        if (album.movie != null) {
            if (elements.isNotEmpty()) {
                elements.add(getString(R.string.say_and))
            }

            elements.add(getString(R.string.say_watches_movie))
            elements.add(ClickableMovie.wrap(album.movie))
        }

        // Users
        if (album.withUsers!!.isNotEmpty()) {
            elements.add(getString(R.string.say_and_with_users))
            elements.add(ClickableUser.Builder(context, album.withUsers.map { withUser -> withUser.user })
                    .setPluralRes(R.plurals.clickable_user_plural_genetivus)
                    .setOnWrapListener { user, text -> buildUserText(user, text) }
                    .join())
        }

        if (needDash && !elements.isEmpty()) {
            // The dash goes first, so the subtitle reads as a continuation of the description.
            elements.add(0, " \u2014 ".trimEnd())
        }

        return SpannableJoiner.on(" ").appendTo(MetaStringBuilder(), elements)
    }

    companion object {
        /**
         * UserDefault users get a clickable span showing their aktitle; any other user gets a
         * non-clickable span with the text supplied by ClickableUser.
         */
        private fun buildUserText(user: User, wrapText: String) : SpannableStringBuilder {
            return if (user is UserDefault) {
                ClickableUser.wrap(user, user.aktitle)
            } else {
                NonClickableUser.wrap(user, wrapText)
            }
        }
    }
}
