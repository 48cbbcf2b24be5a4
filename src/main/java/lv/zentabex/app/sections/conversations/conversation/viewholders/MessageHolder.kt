/*
 * Binds one MessageItem into a chat row, mirroring the layout for incoming and outgoing messages,
 * styling the text balloon and filling the optional extra views (sticker or attachments, giphy,
 * sound, voice, link) and the emoji reaction row. setItem is the single entry point: it sets
 * alignment, then calls the bind helpers in a fixed order, then wires the footer status and click
 * handlers, and decides footer visibility last. Because holders are recycled, each branch resets
 * the layout rules, listeners and visibility that the other branch may have left behind. The
 * playback methods all delegate to the giphy view.
 */
package lv.zentabex.app.sections.conversations.conversation.viewholders

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.AnkoException
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalGravity
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.verticalPadding
import org.json.JSONArray

import lv.zentabex.api.giphy.struct.Item
import lv.zentabex.api.msg.struct.Attach
import lv.zentabex.api.msg.struct.Emo
import lv.zentabex.api.say.struct.Link
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.utils.HtmlSpecialChars
import lv.zentabex.app.R
import lv.zentabex.app.sections.conversations.attachments.AttachmentsActivity
import lv.zentabex.app.sections.conversations.conversation.items.MessageEmojiItem
import lv.zentabex.app.sections.conversations.conversation.items.MessageItem
import lv.zentabex.app.sections.conversations.conversation.items.VoiceMessageItem
import lv.zentabex.app.sections.conversations.conversation.views.AttachmentCollageView
import lv.zentabex.app.sections.conversations.conversation.views.ExtraView
import lv.zentabex.app.sections.conversations.conversation.views.GiphyView
import lv.zentabex.app.sections.conversations.conversation.views.LinkView
import lv.zentabex.app.sections.conversations.conversation.views.MessageFooterView
import lv.zentabex.app.sections.conversations.conversation.views.SoundView
import lv.zentabex.app.sections.conversations.conversation.views.VoiceMessageView
import lv.zentabex.app.sections.conversations.events.MailEvent
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.utils.recyclerview.ComplexRecyclerViewAdapter
import lv.zentabex.app.utils.recyclerview.PlayableViewHolder
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.utils.text.TextUtils
import lv.zentabex.app.utils.url.LinkProcessor
import lv.zentabex.app.views.image.UserImageViewKt

/**
 * The extra views are nullable; when one is null, its bind helper and the playback methods skip it
 * without error.
 */
class MessageHolder(
    view: RelativeLayout,
    private val userImageView: UserImageViewKt,
    private val contentLayout: LinearLayout,
    private val attachmentView: AttachmentCollageView?,
    private val giphyView: GiphyView?,
    private val soundView: SoundView?,
    private val voiceMessageView: VoiceMessageView?,
    private val textView: TextView,
    private val linkView: LinkView?,
    private val emojiView: RecyclerView,
    private val footerView: MessageFooterView
) : RecyclerHolder<MessageItem>(view), PlayableViewHolder {

    /**
     * Created once per holder and attached to emojiView; updateEmojis later replaces its items
     * list in place.
     */
    private val emojiAdapter = ComplexRecyclerViewAdapter(view.context).apply {
        emojiView.adapter = this
    }

    override fun setItem(item: MessageItem) {
        // Incoming messages sit to the right of the avatar, and the emoji row and footer line up
        // with the content's left edge.
        if (item.isInbox) {
            contentLayout.horizontalGravity = Gravity.START
            contentLayout.gravity = Gravity.START

            (contentLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                val userImageId = userImageView.id
                // RelativeLayout rules refer to sibling ids, so a view without an id cannot be
                // anchored and an AnkoException is thrown instead.
                if (userImageId == View.NO_ID) throw AnkoException("Id is not set for $userImageView")
                addRule(RelativeLayout.RIGHT_OF, userImageId)
                // Passing 0 removes the rule, which clears the parent-right alignment an outgoing
                // bind may have left on this recycled holder.
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
                // Undoes the 50dp left margin set in the outgoing branch.
                leftMargin = 0
            }

            (emojiView.layoutParams as RelativeLayout.LayoutParams).apply {
                val contentId = contentLayout.id
                if (contentId == View.NO_ID) throw AnkoException("Id is not set for $contentLayout")
                addRule(RelativeLayout.ALIGN_LEFT, contentId)
                addRule(RelativeLayout.ALIGN_RIGHT, 0)
            }

            (emojiView.layoutManager as FlexboxLayoutManager).apply {
                justifyContent = JustifyContent.FLEX_START
            }

            (footerView.layoutParams as RelativeLayout.LayoutParams).apply {
                val contentId = contentLayout.id
                if (contentId == View.NO_ID) throw AnkoException("Id is not set for $contentLayout")
                addRule(RelativeLayout.ALIGN_LEFT, contentId)
                addRule(RelativeLayout.ALIGN_RIGHT, 0)
            }
        } else {
            // Outgoing messages are pinned to the parent's right edge with a 50dp gap on the left,
            // and the emoji row and footer follow the content's right edge.
            contentLayout.horizontalGravity = Gravity.END
            contentLayout.gravity = Gravity.END

            (contentLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.RIGHT_OF, 0)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                leftMargin = context.dip(50)
            }

            (emojiView.layoutParams as RelativeLayout.LayoutParams).apply {
                // ALIGN_LEFT is removed first; keeping both rules would stretch the view between
                // both edges of the content.
                addRule(RelativeLayout.ALIGN_LEFT, 0)
                val contentId = contentLayout.id
                if (contentId == View.NO_ID) throw AnkoException("Id is not set for $contentLayout")
                addRule(RelativeLayout.ALIGN_RIGHT, contentId)
            }

            (emojiView.layoutManager as FlexboxLayoutManager).apply {
                justifyContent = JustifyContent.FLEX_END
            }

            (footerView.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.ALIGN_LEFT, 0)
                val contentId = contentLayout.id
                if (contentId == View.NO_ID) throw AnkoException("Id is not set for $contentLayout")
                addRule(RelativeLayout.ALIGN_RIGHT, contentId)
            }
        }

        // The avatar is INVISIBLE rather than GONE, so it still takes its width and the content
        // (laid out RIGHT_OF it) stays in the same column whether or not the avatar is shown.
        if (item.isInbox && item.isShowUserImage) {
            userImageView.visibility = View.VISIBLE
            setUser(item.mail.senderUser)
        } else {
            userImageView.visibility = View.INVISIBLE
        }

        // Emoji-only messages drop the balloon and padding and show the text at 50sp; other
        // messages get the direction-specific balloon at 16sp.
        if (item.isEmojiOnly) {
            textView.apply {
                backgroundColor = ResourcesCompat.getColor(this@MessageHolder.resources, android.R.color.transparent, null)
                textSize = 50f
                setPadding(0, 0, 0, 0)
            }
        } else {
            textView.apply {
                if (item.isInbox) {
                    backgroundResource = R.drawable.conversation_inbox_balloon
                } else {
                    backgroundResource = R.drawable.conversation_outbox_balloon
                }

                textSize = 16f
                verticalPadding = this@MessageHolder.context.dip(10)
                horizontalPadding = this@MessageHolder.context.dip(16)
            }
        }

        // setText may hide textView here; the edited-empty check further down runs later so that
        // it can show it again.
        setAttachments(item.isInbox, item.mail.sticker, item.mail.attach)
        bindGiphy(item.mail.giphy)
        bindSound(item.mail.sound)
        bindVoiceMessage(item.mail.voiceMessage)
        setText(item.mail.text, item.mail.users)
        // Only the first link gets a preview; getOrNull gives null on an empty list, which removes
        // the link views.
        bindLink(item.mail.linksObj.getOrNull(0))
        updateEmojis(item.mail.emotions, item.conversationId, item.mail.id.toLong(), item.userId)

        footerView.apply {
            setReverse(item.isOutbox)
            setFavorite(item.isFavorite)
            setSeenByUsers(item.mail.readersUsersPreview, item.mail.readersCount.toInt())
        }

        // Unsent messages: a failed one resends when its text or footer is tapped, while one still
        // sending clears every handler so that taps do nothing.
        if (item.isTemporary) {
            if (item.isFailed) {
                footerView.apply {
                    setStatusText(getString(R.string.conversations_send_failed))
                    setStatusTextColor(getColor(R.color.accent))
                }
                textView.setOnClickListener {
                    EventBus.getDefault().post(MailEvent.Resend(item))
                }
                footerView.setOnClickListener {
                    EventBus.getDefault().post(MailEvent.Resend(item))
                }
                textView.setOnLongClickListener {
                    // The lambda returns the row's long-click result, so the text's long press
                    // acts like a long press on the whole item.
                    this@MessageHolder.itemView.performLongClick()

                }
            } else {
                footerView.apply {
                    setStatusText(getString(R.string.conversations_sending))
                    setStatusTextColor(getColor(R.color.caption))
                }
                textView.setOnClickListener(null)
                footerView.setOnClickListener(null)
                textView.setOnLongClickListener(null)
            }
        } else {
            // The status text is computed once and captured by the tap listener. For example, if
            // showTimestamp is false the footer starts empty; a tap sets statusText and a second
            // tap clears it. Favorite messages keep their footer unchanged.
            val statusText = item.getStatusText(context)
            footerView.apply {
                setStatusText(if (item.showTimestamp(this@MessageHolder.context)) statusText else null)
                setStatusTextColor(getColor(R.color.caption))
            }
            textView.setOnClickListener {
                if (!item.isFavorite) {
                    if (footerView.getStatusText().isEmpty()) {
                        footerView.setStatusText(statusText)
                    } else {
                        footerView.setStatusText(null)
                    }
                }
                // Runs on each tap, after setItem has finished, so the footer must be shown or
                // hidden again here.
                footerView.visibility = if (footerView.isEmpty()) View.GONE else View.VISIBLE
            }
            // Removes a resend handler left over from a failed bind of this recycled holder.
            footerView.setOnClickListener(null)
            textView.setOnLongClickListener {
                this@MessageHolder.itemView.performLongClick()
            }
        }

        // A message edited down to nothing shows the deleted placeholder, parsed as HTML, even
        // when setText has hidden the text view.
        if (item.mail.editedEmpty) {
            textView.text = Html.fromHtml(getString(R.string.conversation_deleted))
            textView.visibility = View.VISIBLE
        }

        // Checked only after every footer setter above has run, so the footer is hidden exactly
        // when none of them left content in it.
        footerView.visibility = if (footerView.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindVoiceMessage(audioMessage: Attach?) {
        // A missing voice message passes null to the view. A null length counts as 0, and the
        // length is multiplied by 1000, so 7 becomes 7000.
        voiceMessageView?.setItem(audioMessage?.let { VoiceMessageItem(Uri.parse(it.downloadUrl), (it.voiceMessageLength ?: 0).toLong() * 1000L) })
    }

    /**
     * An empty list hides the row and clears the adapter. Otherwise the reaction chips are rebuilt
     * and diffed against the current ones, so that only changed chips are notified.
     */
    private fun updateEmojis(emotions: List<Emo>, conversationId: Long, messageId: Long, userId: Int) {
        if (emotions.isEmpty()) {
            emojiView.visibility = View.GONE
            emojiAdapter.clear()
        } else {
            emojiView.visibility = View.VISIBLE

            val currentItems = emojiAdapter.items.filterIsInstance<MessageEmojiItem>()
            val newItems = ArrayList<MessageEmojiItem>(emotions.size).apply {
                emotions.forEach {
                    add(MessageEmojiItem(it, conversationId, messageId, userId))
                }
            }

            // filterIsInstance returned a separate list, so the old snapshot survives the clear
            // below and the diff compares the real previous contents.
            val diff = DiffUtil.calculateDiff(EmotionDiffCallback(currentItems, newItems))

            emojiAdapter.items.clear()
            emojiAdapter.items.addAll(newItems)

            // Dispatch comes after the list is replaced, so the adapter already holds the new
            // items when it is notified.
            diff.dispatchUpdatesTo(emojiAdapter)
        }
    }

    /**
     * The block passed to prepareViews receives an ExtraView as its receiver, and that view is
     * then given the giphy; a null giphy removes the views.
     */
    private fun bindGiphy(giphy: Item?) {
        if (giphy != null) {
            giphyView?.prepareViews {
                setGiphyItem(giphy, this)
            }
        } else {
            giphyView?.removeViews()
        }
    }

    private fun setGiphyItem(item: Item, extraView: ExtraView<in Item>) {
        extraView.setItem(item)
    }

    private fun bindLink(link: Link?) {
        if (link != null) {
            linkView?.prepareViews {
                setLinkItem(link, this)
            }
        } else {
            linkView?.removeViews()
        }
    }

    private fun setLinkItem(link: Link, extraView: ExtraView<in Link>) {
        extraView.apply {
            setItem(link)
            // Tapping the preview hands the link's url to LinkProcessor.
            setOnClickListener {
                LinkProcessor.process(context, link.url)
            }
        }
    }

    /**
     * The full name is needed because the giphy Item is imported under the same simple name.
     */
    private fun bindSound(sound: lv.zentabex.api.sounds.struct.Item?) {
        if (sound != null) {
            soundView?.prepareViews {
                setSoundItem(sound, this)
            }
        } else {
            soundView?.removeViews()
        }
    }

    private fun setSoundItem(item: lv.zentabex.api.sounds.struct.Item, extraView: ExtraView<in lv.zentabex.api.sounds.struct.Item>) {
        extraView.setItem(item)
    }

    /**
     * The row counts as playable only while giphyView holds a giphy; without a giphy view,
     * isPlaying is false and pause and play do nothing.
     */
    override fun canPlay(): Boolean {
        return giphyView?.giphy != null
    }

    override fun isPlaying(): Boolean {
        return giphyView?.isPlaying ?: false
    }

    override fun pause() {
        giphyView?.pause()
    }

    override fun play() {
        giphyView?.play()
    }

    /**
     * Listeners are set again on each bind so they capture this message's sticker and attachments,
     * not those of a message the holder showed earlier. A positive sticker wins over attachments:
     * sticker 3 with two attachments shows only the sticker, and a tap on it opens nothing.
     */
    fun setAttachments(isInbox: Boolean, sticker: Int?, attachments: List<Attach>) {
        attachmentView?.setOnItemClickListener(object : AttachmentCollageView.OnItemClickListener {
            override fun onItemClick(position: Int) {
                try {
                    // The viewer receives the tapped position and every attachment serialized into
                    // one JSON array string; any exception is printed and swallowed, so the tap
                    // has no effect.
                    if ((sticker == null || sticker <= 0) && attachments.isNotEmpty()) {
                        val json = JSONArray()
                        attachments.forEach {
                            json.put(it.toJSON())
                        }
                        Intent(context, AttachmentsActivity::class.java).apply {
                            putExtra("position", position)
                            putExtra("attachments", json.toString())
                            context.startActivity(this)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        attachmentView?.setOnItemLongClickListener(object : AttachmentCollageView.OnItemLongClickListener {
            override fun onItemLongClick(position: Int): Boolean {
                return this@MessageHolder.itemView.performLongClick()
            }
        })
        if (sticker != null && sticker > 0) {
            attachmentView?.apply {
                setSticker(sticker, isInbox)
                visibility = View.VISIBLE
            }
        } else if (attachments.isNotEmpty()) {
            // The collage background is picked from the message direction before the attachments
            // are set.
            attachmentView?.setAttachmentBackgroundColor(if (isInbox) R.color.inbox_background else R.color.outbox_background)
            attachmentView?.apply {
                setAttachments(attachments)
                visibility = View.VISIBLE
            }
        } else {
            attachmentView?.visibility = View.GONE
        }
    }

    /**
     * Null or empty text hides the view. Otherwise the HTML entities are decoded, the result goes
     * through TextUtils.replaceUrls, and TextUtils.replaceUsers then runs on that result only when
     * the users map has entries.
     */
    fun setText(text: String?, users: Map<Int, User>) {
        if (text != null && text.isNotEmpty()) {
            textView.text = TextUtils.replaceUrls(
                context,
                SpannableStringBuilder(HtmlSpecialChars.decode(text)),
                true
            ).apply {
                if (users.isNotEmpty()) {
                    TextUtils.replaceUsers(this, users)
                }
            }
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * The avatar's click listener captures this user, so a tap opens that user's profile.
     */
    fun setUser(user: User) {
        userImageView.apply {
            setUser(user)
            setOnClickListener { view ->
                UserProfileActivity.Builder(this@MessageHolder.context).user(user).open()
            }
        }
    }

    /**
     * Reactions match by their emo key, and a match has the same contents when both its count and
     * its my flag agree. For example, the same emoji going from count 2 to 3 is reported as a
     * change at its position, not as a removal plus an insertion.
     */
    private class EmotionDiffCallback(
        private val oldList: List<MessageEmojiItem>,
        private val newList: List<MessageEmojiItem>
    ) : DiffUtil.Callback() {

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldEmo = oldList[oldItemPosition].emo
            val newEmo = newList[newItemPosition].emo

            return (oldEmo.count == newEmo.count) && (oldEmo.my == newEmo.my)
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].emo.emo == newList[newItemPosition].emo.emo
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }
    }
}
