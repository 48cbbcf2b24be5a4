/*
 * Renders a structured advert mail whose text is a JSON array of blocks (heading, subheading, text
 * or image) into spamLayout. It also shows up to three "seen by" avatars and a time line. setItem
 * unpacks an OutboxSpamItem and calls setMail, which subclasses override, calling super first.
 * Each bind resets the avatars and empties the layout before rebuilding it, because holders are
 * reused across mails. Image blocks store their click target in view tags, which the shared
 * onClickListener reads.
 */
package lv.zentabex.app.sections.conversations.conversation.viewholders

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import lv.zentabex.api.msg.struct.Mail
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.viewer.ImageViewerActivity
import lv.zentabex.app.sections.conversations.conversation.items.OutboxSpamItem
import lv.zentabex.app.utils.helpers.MetricsHelper
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.utils.text.DateFormat
import lv.zentabex.app.utils.text.NonScrollableLinkMovementMethod
import lv.zentabex.app.utils.text.TextUtils
import lv.zentabex.app.utils.url.LinkProcessor
import org.json.JSONArray

internal open class OutboxSpamHolder<T>(view: View) : RecyclerHolder<T>(view) {

    /**
     * Protected so a subclass can inspect the rendered blocks, such as whether the first child is
     * an image.
     */
    protected val spamLayout: LinearLayout = view.findViewById(R.id.spam_layout)
    private val seenBy1 = view.findViewById<ImageView>(R.id.seen_by_1)
    private val seenBy2 = view.findViewById<ImageView>(R.id.seen_by_2)
    private val seenBy3 = view.findViewById<ImageView>(R.id.seen_by_3)
    private val timeAndStatus = view.findViewById<TextView>(R.id.time_and_status)
    private val balloonCorner = view.findViewById<ImageView>(R.id.balloon_corner)

    // Opens the link tagged on the view, otherwise shows the tagged image in the viewer
    private val onClickListener = View.OnClickListener { v ->
        (v.getTag(R.id.id) as? String)?.let { url ->
            LinkProcessor.process(v.context, url)
            // Returning here means a view tagged with a link never also opens the viewer; setMail
            // gives each image only one of the two tags anyway.
            return@OnClickListener
        }

        (v.getTag(R.id.image) as? String)?.let { imageUrl ->
            ImageViewerActivity.openUrl(v.context, imageUrl)
            return@OnClickListener
        }
    }

    init {
        // Avatars start hidden and become visible only when setMail finds reader icons.
        hideSeenByAvatars()
    }

    private fun hideSeenByAvatars() {
        seenBy1.visibility = ImageView.GONE
        seenBy2.visibility = ImageView.GONE
        seenBy3.visibility = ImageView.GONE
    }

    private fun loadAvatar(view: ImageView, icon: String) {
        view.visibility = ImageView.VISIBLE
        Glide.with(view.context).load(icon).circleCrop().into(view)
    }

    override fun setItem(item: T) {
        (item as OutboxSpamItem).mail.also { setMail(it) }
    }

    open fun setMail(mail: Mail) {
        itemView.tag = mail

        // Applies a 3dp top padding on every bind.
        itemView.setPadding(0, MetricsHelper.dpToPxRound(3F), 0, 0)
        balloonCorner.visibility = View.VISIBLE

        // For example, a reused holder whose last mail had three readers would keep three avatars
        // for a mail with one reader without this reset; after it, only seenBy1 is shown.
        hideSeenByAvatars()
        // Only the first three reader icons are used; with fewer icons, the remaining slots stay
        // hidden.
        mail.readersUsersPreview.map { it.image.icon }.also { icons ->
            listOf(seenBy1, seenBy2, seenBy3).forEachIndexed { idx, imageView ->
                val icon = icons.getOrNull(idx)

                if (icon != null) {
                    loadAvatar(imageView, icon)
                }
            }
        }

        ("" + DateFormat.show(mail.ts.toLong(), timeAndStatus.context)).also { text ->
            timeAndStatus.setTag(R.id.id, mail.id)
            // An empty date string hides the time view instead of leaving a blank line; the mail
            // id is tagged either way.
            if (text.isNotEmpty()) {
                timeAndStatus.text = text
                timeAndStatus.visibility = View.VISIBLE
            } else {
                timeAndStatus.visibility = View.GONE
            }
        }

        // Without clearing, a reused holder would stack the new blocks under the old ones.
        spamLayout.removeAllViews()

        // Text that is not a JSON array, or a non-object entry, ends in the catch. Any blocks
        // added before the failure stay in the layout.
        try {
            JSONArray(mail.text).also { spamArray ->
                for (i in 0 until spamArray.length()) {
                    val spamItem = spamArray.optJSONObject(i)
                    // optString returns an empty string for missing keys, so an entry with no or
                    // unknown type matches no branch and is skipped.
                    val type = spamItem.optString("type")
                    val content = spamItem.optString("content")

                    when (type) {
                        "heading" -> {
                            val headingView = TextView(context).apply {
                                setTextColor(0xff232323.toInt())
                                textSize = 18F
                                // Headings and subheadings use the roboto_medium font; body text
                                // keeps the default typeface.
                                typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
                                movementMethod = NonScrollableLinkMovementMethod()
                                text = TextUtils.replaceUrls(context, SpannableStringBuilder(content), false)
                            }
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // The first entry always gets the 10dp top margin, and later
                                // entries get it once something is shown. For example, in
                                // [heading, text] both get 10dp, but in [unknown, text] the text
                                // at i=1 finds childCount 0 and gets no top margin.
                                if (spamLayout.childCount > 0 || i == 0) topMargin = MetricsHelper.dpToPxRound(10F)
                                leftMargin = MetricsHelper.dpToPxRound(16F)
                                rightMargin = leftMargin
                                // Only the array's last entry gets the bottom margin. If that
                                // entry is an image or an unknown type, no block gets it.
                                if (spamArray.length() - 1 == i) bottomMargin = MetricsHelper.dpToPxRound(10F)
                            }
                            spamLayout.addView(headingView, params)
                        }
                        "subheading" -> {
                            val subheadingView = TextView(context).apply {
                                setTextColor(0xff232323.toInt())
                                textSize = 16F
                                typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
                                movementMethod = NonScrollableLinkMovementMethod()
                                text = TextUtils.replaceUrls(context, SpannableStringBuilder(content), false)
                            }
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                if (spamLayout.childCount > 0 || i == 0) topMargin = convertDpToPx(10)
                                leftMargin = convertDpToPx(16)
                                rightMargin = leftMargin
                                if (spamArray.length() - 1 == i) bottomMargin = convertDpToPx(10)
                            }
                            spamLayout.addView(subheadingView, params)
                        }
                        "text" -> {
                            val textView = TextView(context).apply {
                                setTextColor(0xff232323.toInt())
                                textSize = 16F
                                movementMethod = NonScrollableLinkMovementMethod()
                                text = TextUtils.replaceUrls(context, SpannableStringBuilder(content), true)
                            }
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                if (spamLayout.childCount > 0 || i == 0) topMargin = MetricsHelper.dpToPxRound(10F)
                                leftMargin = MetricsHelper.dpToPxRound(16F)
                                rightMargin = leftMargin
                                if (spamArray.length() - 1 == i) bottomMargin = MetricsHelper.dpToPxRound(10F)
                            }
                            spamLayout.addView(textView, params)
                        }
                        "image" -> {
                            val imageView = ImageView(context).apply {
                                // With a full-width, wrap-content layout, adjustViewBounds lets
                                // the height follow the image's aspect ratio.
                                adjustViewBounds = true
                            }
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            Glide.with(context).load(content).into(imageView)
                            // A non-empty url tags R.id.id, so a click goes to LinkProcessor.
                            // Otherwise the image source is tagged as R.id.image, so a click opens
                            // the viewer on the same picture.
                            spamItem.optString("url").also { url ->
                                if (url.isNotEmpty()) {
                                    imageView.setTag(R.id.id, url)
                                } else {
                                    imageView.setTag(R.id.image, content)
                                }
                            }
                            imageView.setOnClickListener(onClickListener)

                            // Images have no side or bottom margins and get a top margin only
                            // after another block, so an opening image sits flush at the top.
                            if (spamLayout.childCount > 0) params.topMargin = MetricsHelper.dpToPxRound(10F)
                            spamLayout.addView(imageView, params)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only printed; the bind continues with whatever was rendered.
            e.printStackTrace()
        }
    }

}
