/*
 * Binds one news entry to the row views built by NewsItem. It sets the background from the seen
 * state and the avatar from the first friend, falling back to a default icon. The text is one
 * spannable sentence: the friend names, then prefix, bold text and suffix. It also sets a
 * formatted date and an optional picture. Tapping the avatar opens that user's profile, and the
 * others link in the names opens NewsUsersActivity with this item's id.
 */
package lv.zentabex.app.sections.news

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import lv.zentabex.api.news.struct.Item
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.utils.BoldSpan
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.text.clickable.ClickableUser
import lv.zentabex.app.views.image.UserImageViewKt

class NewsHolder(view: View,
                 var userImageView: UserImageViewKt,
                 var textView: TextView,
                 var dateTextView: TextView,
                 var galleryImageView: ImageView) : RecyclerHolder<NewsItem>(view) {

    override fun setItem(item: NewsItem) {
        val newsItem = item.item

        // Both branches set the background because holders are recycled; without the else, a
        // reused row would keep the unseen highlight.
        if (newsItem.isNew) {
            itemView.setBackgroundResource(R.drawable.unseen_clickable_states)
        } else {
            itemView.setBackgroundResource(R.drawable.clickable_states)
        }

        val friends = newsItem.friends

        // An empty friends list gives null here, which picks the default icon branch below.
        val user = friends.firstOrNull()

        if (user != null) {
            userImageView.setUser(user)
            userImageView.setOnClickListener { openUserProfile(user, it) }
        } else {
            userImageView.setImage(R.drawable.ic_zentabex_circle)
            // Any listener set in an earlier bind stays attached, so clicking is turned off to
            // keep a tap from opening that earlier user.
            userImageView.isClickable = false
        }

        // The builder starts empty and is swapped for the ClickableUser result only when there are
        // friends.
        var builder = SpannableStringBuilder()

        if (friends.isNotEmpty()) {
            // ClickableUser.Builder gets the total count, a plural resource and a listener for its
            // others part, which opens the full user list for this item.
            builder = ClickableUser.Builder(context, friends)
                    .setPluralRes(R.plurals.others_plural_nominativus)
                    .setUserCount(newsItem.count.toInt())
                    .setOthersClickListener { openNewsUsers(newsItem) }
                    .join()
                    .append(" ")
        }

        // Each part adds a trailing space, and trim below removes the last one; for example, only
        // a prefix "a" builds "a " and shows "a".
        if (!newsItem.prefix.isNullOrEmpty()) {
            builder.append(newsItem.prefix).append(" ")
        }

        if (!newsItem.text.isNullOrEmpty()) {
            val boldSpan = BoldSpan()
            val boldString = SpannableString(newsItem.text)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold span from growing over the suffix appended
            // after it.
            boldString.setSpan(boldSpan, 0, boldString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(boldString).append(" ")
        }

        if (!newsItem.suffix.isNullOrEmpty()) {
            builder.append(newsItem.suffix)
        }

        textView.text = builder.trim()

        dateTextView.text = DateFormat.show(newsItem.ts.toLong(), context)

        val picture = newsItem.image
        if (!picture.isNullOrEmpty()) {
            galleryImageView.visibility = View.VISIBLE
            Glide.with(context).load(picture).placeholder(R.color.while_loading).into(galleryImageView)
        } else {
            // GONE, not INVISIBLE, so the text column takes the freed space.
            galleryImageView.visibility = View.GONE
        }
    }

    private fun openUserProfile(user: User, view: View) {
        UserProfileActivity.Builder(context)
                .user(user)
                .open()
    }

    private fun openNewsUsers(newsItem: Item) {
        // The item id is converted to Long to match the open parameter.
        NewsUsersActivity.open(context, newsItem.id.toLong())
    }
}
