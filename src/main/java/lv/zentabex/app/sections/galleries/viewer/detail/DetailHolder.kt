/*
 * Binds one gallery item's detail row: the author, the description with an appended meta tail
 * (check-in place and tagged users), emoji, URL and mention replacement, a relative timestamp, a
 * privacy icon and a like/recommend footer. The meta tail is built as a list of text parts, joined
 * with spaces and covered by a MetaSpan before it goes onto the description. The footer listeners
 * write the new like or recommend state back into the same gallery item and post matching events
 * on the default EventBus.
 */
package lv.zentabex.app.sections.galleries.viewer.detail

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import lv.zentabex.app.R
import lv.zentabex.app.misc.rich.spans.SpannableJoiner
import lv.zentabex.app.misc.say.SayFooterView
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.sections.galleries.events.AlbumEvent
import lv.zentabex.app.utils.MetaSpan
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.text.DateFormatType
import lv.zentabex.app.utils.text.EmojiUtils
import lv.zentabex.app.utils.text.TextUtils
import lv.zentabex.app.utils.text.clickable.ClickablePlace
import lv.zentabex.app.utils.text.clickable.ClickableUser
import lv.zentabex.app.views.textviews.AdvancedTextView
import org.greenrobot.eventbus.EventBus

class DetailHolder(
    view: View,
        val userTextView: AdvancedTextView,
        var textView: AdvancedTextView,
        var timestampTextView: TextView,
        var privacySeparatorView: TextView,
        var privacyImageView: ImageView,
        var footerView: SayFooterView
) : RecyclerHolder<DetailItem>(view) {

    override fun setItem(item: DetailItem) {

        // user name
        userTextView.setText(ClickableUser.wrap(item.galleryItem.user))

        // message
        val msgBuilder = SpannableStringBuilder(item.galleryItem.descr ?: "")

        // append meta part
        val metaSpan = run {
            // Inside this block `item` shadows the holder item and refers to the gallery item.
            val item = item.galleryItem
            val ctx = context
            var text: CharSequence
            // Checked before the meta tail is appended, so it reflects only the description; with
            // an empty description no dash prefix is added.
            val hasSeparator = msgBuilder.isNotEmpty()
            val parts = mutableListOf<CharSequence>()

            // add location part
            item.place?.let { place ->
                parts += ctx.getString(R.string.say_checkin)
                parts += ClickablePlace.wrap(place)
            }

            // add with/selected users part, group for all users
            val hasWithUsers = item.withUsers.isNotEmpty() || item.selectedUsers.isNotEmpty()
            if(hasWithUsers) {
                // The simple lead-in is added only when no place part came first, so the users
                // phrase never starts the tail bare.
                if(parts.isEmpty()) {
                    parts += ctx.getString(R.string.say_and_with_users_simple)
                }
                parts += ctx.getString(R.string.say_and_with_users)

                // Selected users come before with-users, and distinctBy keeps the first entry per
                // id; selected {A, B} plus with [B, C] gives A, B, C.
                parts += ClickableUser.Builder(ctx,
                        (item.selectedUsers.values.map { it.user } + item.withUsers.map { it.user })
                                .distinctBy { it.id })
                        .setPluralRes(R.plurals.clickable_user_plural_genetivus)
                        .setOnWrapListener(UnderlineWrapListener).join()
            }

            // if there is a preceding text then add prefix
            if(hasSeparator && parts.isNotEmpty()){
                // The trimmed " —" is joined with a space, so the tail reads " — checkin ..." and
                // stays separated from the description.
                parts.add(0, " — ".trimEnd())
            }

            val joined = SpannableJoiner.on(" ").join(parts)

            // if the joined text already has spans, mark the meta span start before appending it
            if(joined.getSpans(0, joined.length, Any::class.java).isEmpty()){
                text = SpannableString(joined).apply {
                    setSpan(MetaSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                text = SpannableStringBuilder().also {
                    val span = MetaSpan()
                    it.setSpan(span, 0, 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    it.append(joined)
                    it.setSpan(span, 0, it.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }

            text
        }
        // Appending keeps both the description's and the tail's spans in one builder.
        msgBuilder.append(metaSpan)

        // Emoji replacement runs over the whole text, meta tail included.
        var msgSpannedString = EmojiUtils.replaceAll(msgBuilder?:"")

        // make clickable some elements
        msgSpannedString = TextUtils.replaceUrls(context, SpannableStringBuilder(msgSpannedString?:""), true).also {
            // Mentions are replaced only when the item lists users; URLs are always processed.
            if(item.galleryItem.users.isNotEmpty()) {
                TextUtils.replaceUsers(it, item.galleryItem.users)
            }
        }
        textView.setText(msgSpannedString)
        // The row is hidden when the description is empty and there is no place or tagged user.
        textView.visibility = if (textView.text.isEmpty()) View.GONE else View.VISIBLE

        // timestamp
        timestampTextView.text = DateFormat.show(item.galleryItem.created.toLong(), true, context,
                DateFormatType.BEFORE)

        // privacy
        privacyImageView.setImageSvgResource(when (item.galleryItem.permissions.visibility) {
            // Only 0, 4 and 1 have their own icons; any other visibility value shows the friends
            // icon.
            0 -> R.drawable.ic_privacy_private_light
            4 -> R.drawable.ic_privacy_registered_light
            1 -> R.drawable.ic_privacy_public_light
            else -> R.drawable.ic_privacy_friends_light
        })

        // footer info
        footerView.isOpen = true
        footerView.setLikeInfo(item.galleryItem.like.id.toLong(), item.galleryItem.like.type.toInt())
        // Recommend info is set only when a say item exists; without one, setCounts gets a null
        // recommend count.
        item.galleryItem.sayItem?.let {
            footerView.setRecommendInfo(it.id.toLong())
        }

        // footer button
        footerView.setCounts(item.galleryItem.like.count, recommendCount = item.galleryItem.sayItem?.recCount)
        footerView.setLikeButton(item.galleryItem.like.canLike, item.galleryItem.like.liked,
                object : SayFooterView.OnLikeListener {
                    override fun onLikeChanged(isLiked: Boolean, count: Int) {
                        // Writing into the shared model means a later rebind shows the changed
                        // like state.
                        item.galleryItem.like.liked = isLiked
                        item.galleryItem.like.count = count

                        item.galleryItem.sayItem?.let {
                            // The feed like event is posted only when a say item exists, but the
                            // album like event is posted on every change.
                            EventBus.getDefault().post(FeedEvent.Like(it.id.toLong(), count, isLiked))
                        }
                        EventBus.getDefault().post(AlbumEvent.ItemLike(item.galleryItem.aid.toInt(),
                                item.galleryItem.like.id.toLong(), item.galleryItem.like.type.toInt(),
                                count, isLiked))
                    }
                }
        )
        // The comment button is always passed false here.
        footerView.setCommentButton(false)
        footerView.setRecommendButton(item.galleryItem.sayItem?.canRecommend ?: false,
                item.galleryItem.sayItem?.recommended ?: false,
                object : SayFooterView.OnRecommendListener {
                    override fun onRecommendChanged(isRecommended: Boolean, count: Int) {
                        item.galleryItem.sayItem!!.recommended = isRecommended
                        item.galleryItem.sayItem!!.recCount = count

                        // The recommend event carries the say item's id, the new count and the
                        // recommended flag set just above.
                        EventBus.getDefault().post(FeedEvent.Recommend(item.galleryItem.sayItem!!.id.toLong(), count,
                                isRecommended))
                    }
                }
        )
    }
}
