/*
 * Wraps a chat Mail as an item for the conversation list, choosing one of two view types and
 * building its row views in code with Anko. The constructor rewrites emoji in the text and decides
 * once whether the text is emoji-only. getViewType and instantiateViewHolder both rely on
 * hasRichContent, so a complex row gets the extra link, giphy, sound, voice and attachment views,
 * while a plain row passes them to MessageHolder as null. fromMessage turns a stored Message and
 * its MessageMedia rows into a temporary item. It builds JSON for Mail.cast and then fills in the
 * sender and attachments. The item id prefers that temporary id over the mail id.
 */
package lv.zentabex.app.sections.conversations.conversation.items

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import lv.zentabex.api.msg.struct.Attach
import lv.zentabex.api.msg.struct.Mail
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.R
import lv.zentabex.app.data.local.database.entities.Message
import lv.zentabex.app.data.local.database.entities.MessageMedia
import lv.zentabex.app.data.local.database.misc.MediaType
import lv.zentabex.app.data.local.database.misc.MessageStatus
import lv.zentabex.app.sections.conversations.conversation.viewholders.MessageHolder
import lv.zentabex.app.sections.conversations.conversation.views.AttachmentCollageView
import lv.zentabex.app.sections.conversations.conversation.views.GiphyView
import lv.zentabex.app.sections.conversations.conversation.views.LinkView
import lv.zentabex.app.sections.conversations.conversation.views.MessageFooterView
import lv.zentabex.app.sections.conversations.conversation.views.SoundView
import lv.zentabex.app.sections.conversations.conversation.views.VoiceMessageView
import lv.zentabex.app.utils.FileUtils
import lv.zentabex.app.utils.extensions.linkTextColorResource
import lv.zentabex.app.utils.extensions.toolsText
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.text.EmojiUtils
import lv.zentabex.app.views.BoundedLinearLayout
import lv.zentabex.app.views.image.UserImageViewKt
import lv.zentabex.app.views.textviews.AdvancedTextView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignTop
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.below
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightOf
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent
import org.json.JSONObject
import timber.log.Timber

/**
 * userId is only used to compare with the sender's id: a mail whose senderUser id equals userId is
 * outbox, and every other mail is inbox.
 */
class MessageItem(
        mail: Mail,
        val conversationId: Long,
        val userId: Int) : BoxItem<MessageHolder>(mail) {

    /**
     * Only fromMessage sets these flags; isFailed is true there when the stored message status is
     * FAILED.
     */
    var isTemporary: Boolean = false
    var isFailed: Boolean = false

    /**
     * databaseId holds the local Message row id; both it and temporaryId stay null for items built
     * directly from a Mail.
     */
    var databaseId: Long? = null
    var temporaryId: Long? = null
    /**
     * Millisecond time of the stored message, left at 0 unless fromMessage sets it.
     */
    var temporaryFrom: Long = 0

    val isEmojiOnly: Boolean

    val isInbox get() = !isOutbox
    val isOutbox get() = mail.senderUser.id == userId

    /**
     * A null isFav reads as false; writing stores into the mail object itself, so anything holding
     * the same Mail sees the change.
     */
    var isFavorite:
            Boolean
        get() = this.mail.isFav ?: false
        set(value) {
            this.mail.isFav = value
        }

    /**
     * A sticker counts only when its id is above 0; otherwise any attachment, giphy, sound, link
     * or voice message makes the content rich.
     */
    private fun hasRichContent(): Boolean = if (mail.sticker != null && mail.sticker > 0) {
        true
    } else if (mail.attach.isNotEmpty()
            || mail.giphy != null
            || mail.sound != null
            || mail.linksObj.isNotEmpty()
            || mail.voiceMessage != null) {
        true
    } else {
        false
    }

    init {
        // Replacement runs first so the emoji-only check below sees the rewritten text; it also
        // overwrites mail.text in place.
        mail.text = EmojiUtils.replaceAll(mail.text)

        // Emoji-only text without a sticker or attachments
        isEmojiOnly = EmojiUtils.isEmojiOnly(mail.text) && (mail.sticker == null || mail.sticker <= 0) && mail.attach.isEmpty()
    }

    /**
     * For items from fromMessage, temporaryId comes from optLong on "cb", which falls back to 0
     * when that key is absent.
     */
    override fun getId(): Long = temporaryId ?: mail.id.toLong()

    /**
     * The holder layout uses the same hasRichContent test, so an item and the holder built for its
     * type agree on which optional views exist.
     */
    override fun getViewType(): Int = if (hasRichContent()) R.id.list_conversation_complex_message_item
        else R.id.list_conversation_message_item

    /**
     * Views that every row needs are lateinit, while views only a complex row creates are nullable
     * and stay null for plain rows.
     */
    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): MessageHolder = with(AnkoContext.create(parent.context, parent)) {
        lateinit var rootView: RelativeLayout
        lateinit var userImageView: UserImageViewKt
        lateinit var contentLayout: LinearLayout
        var attachmentsView: AttachmentCollageView? = null
        var giphyView: GiphyView? = null
        var soundView: SoundView? = null
        var voiceMessageView: VoiceMessageView? = null
        lateinit var textView: TextView
        var linkView: LinkView? = null
        lateinit var emojiView: RecyclerView
        lateinit var footerView: MessageFooterView

        rootView = relativeLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
            horizontalPadding = dip(16)

            //User image
            userImageView = ankoView({ UserImageViewKt(it) }, theme = 0) {
                // Generated ids let the RelativeLayout rules below (alignTop, rightOf, below)
                // refer to these sibling views.
                id = View.generateViewId()
                backgroundResource = R.drawable.list_shape_blank_user_42
            }.lparams(width = dip(42), height = dip(42)) {
                alignParentLeft()
                rightMargin = dip(8)
            }

            //Content
            contentLayout = ankoView({ BoundedLinearLayout(it) }, theme = 0) {
                id = View.generateViewId()
                orientation = LinearLayout.VERTICAL
                boundedWidth = dip(480)

                // Text
                textView = ankoView({ AdvancedTextView(it) }, theme = 0) {
                    isHapticFeedbackEnabled = false
                    horizontalPadding = dip(16)
                    verticalPadding = dip(10)
                    textColorResource = R.color.black_text
                    linkTextColorResource = R.color.main_link
                    textAppearance = R.style.TextAppearance_Zentabex_Subhead
                    toolsText = "Šis ir ziņas teksts"
                }.lparams(height = wrapContent, width = wrapContent)

                // This is the same check as getViewType; link and voice views start visible, while
                // giphy, sound and attachments start GONE.
                if (hasRichContent()) {
                    // Link
                    linkView = ankoView({ LinkView(it) }, theme = 0) {
                    }
                    // Wrapping the current params in new LinearLayout params keeps their width and
                    // height and adds an 8dp top gap.
                    linkView?.layoutParams = LinearLayout.LayoutParams(linkView?.layoutParams).apply {
                        topMargin = dip(8)
                    }

                    // Giphy
                    giphyView = ankoView({ GiphyView(it) }, theme = 0) {
                        visibility = View.GONE
                        // The giphy view uses the player supplied by the adapter callback instead
                        // of creating one per row.
                        exoPlayer = callback.getSingletonExoPlayer()
                    }
                    giphyView?.layoutParams = LinearLayout.LayoutParams(giphyView?.layoutParams).apply {
                        topMargin = dip(8)
                    }

                    // Sound
                    soundView = ankoView({ SoundView(it) }, theme = 0) {
                        visibility = View.GONE
                    }
                    soundView?.layoutParams = LinearLayout.LayoutParams(soundView?.layoutParams).apply {
                        topMargin = dip(8)
                    }

                    // Voice message
                    voiceMessageView = ankoView({ VoiceMessageView(it) }, theme = 0) {
                    }

                    // Attachments
                    attachmentsView = ankoView({ AttachmentCollageView(it) }, theme = 0) {
                        visibility = View.GONE
                    }
                    attachmentsView?.layoutParams = LinearLayout.LayoutParams(attachmentsView?.layoutParams).apply {
                        topMargin = dip(8)
                    }
                }

            }.lparams(width = matchParent, height = wrapContent) {
                alignTop(userImageView)
                rightOf(userImageView)
            }

            //Emoji
            emojiView = recyclerView {
                id = View.generateViewId()
                visibility = View.GONE

                // Flexbox rows wrap, so emoji items flow onto new lines; the decoration below uses
                // a 4x4dp drawable as spacing in both directions.
                layoutManager = FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                }
                addItemDecoration(FlexboxItemDecoration(context).apply {
                    setDrawable(GradientDrawable().apply {
                        setSize(dip(4), dip(4))
                    })
                    setOrientation(FlexboxItemDecoration.BOTH)
                })
            }.lparams(width = matchParent, height = wrapContent) {
                // The stack is content beside the avatar, the emoji row below the content, and the
                // footer below the emoji row.
                below(contentLayout)
                topMargin = dip(4)
            }

            //Footer
            footerView = ankoView({ MessageFooterView(it) }, theme = 0) {
            }.lparams(width = wrapContent, height = wrapContent) {
                below(emojiView)
                horizontalMargin = dip(8)
                topMargin = dip(4)
            }
        }

        MessageHolder(rootView, userImageView, contentLayout, attachmentsView,
                giphyView, soundView, voiceMessageView, textView, linkView, emojiView, footerView)
    }

    val attachments: List<Attach>
        get() = mail.attach

    companion object {
        @JvmStatic
        fun fromMessage(context: Context, message: Message, medias: List<MessageMedia>): MessageItem {
            // Builds only the fields Mail.cast is given here; ts is in seconds, so a time of 5000
            // ms gives ts 5.
            val json = JSONObject().apply {
                put("cid", message.conversationId)
                put("draft_id", message.draftId)
                put("time", message.time)
                put("text", message.text)
                put("cb", message.callbackId)
                put("ts", message.time.time / 1000)
                put("_t", 137)
                put("senderUser", JSONObject().put("_t", 18).put("id", message.userId))
            }
            // The !! on conversationId and userId throws when the stored message lacks them;
            // editedEmpty is cleared on the cast Mail.
            val item = MessageItem(
                    mail = Mail.cast(json).apply { editedEmpty = false },
                    conversationId = message.conversationId!!,
                    userId = message.userId!!).apply {
                temporaryId = json.optLong("cb")
                isTemporary = true
                temporaryFrom = message.time.time
                databaseId = message.id
                isFailed = message.status == MessageStatus.FAILED
            }
            // The sender is set both as an id and as a UserDefault carrying that id, so isOutbox
            // compares the item's userId with message.userId.
            item.mail.sender = message.userId
            item.mail.senderUser = UserDefault().apply { id = message.userId }

            // Each media row becomes one Attach, in the same order as medias.
            item.mail.attach = medias.map { m ->
                return@map if (m.type == MediaType.AUDIO) {
                    Attach().apply {
                        _T = 144
                        _CL = "Msg__Attach"
                        id = -1
                        isVoiceMessage = true
                        // The voice length is taken from the media's width field, and the download
                        // URL is the resized uri.
                        voiceMessageLength = m.width
                        downloadUrl = m.resizedUri.toString()
                        ext = "ogg"
                        // -1 when the stream can be opened, null otherwise
                        size = context.contentResolver.openInputStream(m.uri)?.use {
                            return@use it.available()
                        }?.let { -1 }
                    }
                } else if (m.type == MediaType.IMAGE) {
                    // Images point the gm, large and small URLs at the original uri, with a fixed
                    // width and height of 100.
                    val largeUrl = m.uri.toString()
                    val thumbnail = JSONObject().apply {
                        put("_t", 152)
                        put("gm", largeUrl)
                        put("large", largeUrl)
                        put("small", largeUrl)
                        put("w", 100)
                        put("h", 100)
                    }
                    Attach.cast(JSONObject().put("_t", 144).put("id", -1).put("image", thumbnail))
                } else {
                    Timber.d("Extension: %s", FileUtils.getExtension(context, m.uri))
                    // The name falls back to "temp" when FileUtils returns no file.
                    val name = FileUtils.getFile(context, m.uri)?.name ?: "temp"
                    // The size follows the audio rule: -1 when the stream can be opened, null
                    // otherwise.
                    Attach.cast(JSONObject().put("_t", 144)
                            .put("id", -1)
                            .put("ext", FileUtils.getExtension(context, m.uri))
                            .put("name", name)
                            .put("size", context.contentResolver.openInputStream(m.uri)?.use {
                                return@use it.available()
                            }?.let { -1 }))
                }
            }

            // The first audio media is also set as mail.voiceMessage, built the same way as the
            // audio Attach above, so it appears both there and in attach.
            medias.firstOrNull { it.type == MediaType.AUDIO }?.let { m ->
                item.mail.voiceMessage = Attach().apply {
                    _T = 144
                    _CL = "Msg__Attach"
                    id = -1
                    isVoiceMessage = true
                    voiceMessageLength = m.width
                    downloadUrl = m.resizedUri.toString()
                    ext = "ogg"
                    size = context.contentResolver.openInputStream(m.uri)?.use {
                        return@use it.available()
                    }?.let { -1 }
                }
            }

            return item
        }
    }
}
