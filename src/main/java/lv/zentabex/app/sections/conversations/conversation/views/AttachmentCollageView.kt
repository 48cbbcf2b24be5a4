/*
 * Lays out up to nine message attachments, or a single sticker, as a grid of three horizontal rows
 * that each hold three slots. createViews builds the rows and slots, bindAttachments or
 * bindSticker picks which slots show and fills them, and onMeasure sets the row heights for the
 * same count before the normal measure pass. Only one of attachments and sticker is stored at a
 * time, so that setVisibility can rebuild the views and bind the saved content again after the
 * view was hidden. Clicks and long clicks report the slot index to the registered listeners.
 */
package lv.zentabex.app.sections.conversations.conversation.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import lv.zentabex.api.msg.struct.Attach
import lv.zentabex.app.R
import lv.zentabex.app.utils.setToolsVisibility
import lv.zentabex.app.utils.extensions.setToolsText
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

class AttachmentCollageView @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * Holds a color resource id, not a color value, and is resolved through ResourcesCompat each
     * time it is applied; it is null until set, and then views keep their default background.
     */
    private var attachmentBackgroundColor: Int? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null

    /**
     * Set together with sticker and stickerLeft being cleared, and the reverse, so at most one
     * kind of content is waiting to be bound.
     */
    private var attachments: List<Attach>? = null
    private var sticker: Int? = null
    private var stickerLeft: Boolean? = null
    /**
     * Rebuilt by every createViews call, so references to earlier rows or slots go stale once
     * setVisibility removes and recreates the children.
     */
    private lateinit var rowViews: Array<ViewGroup>
    private lateinit var attachmentViews: Array<AttachmentView>
    private lateinit var attach6Layout: ViewGroup
    private lateinit var attach6Text: TextView
    private lateinit var attach9Layout: ViewGroup
    private lateinit var attach9Text: TextView

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(matchParent, wrapContent)
        createViews()
    }

    /**
     * Children are dropped whenever the view stops being shown and are rebuilt on showing. The
     * attachments are bound first; the sticker is bound only when both sticker fields are set.
     * Nothing happens if the visibility is unchanged.
     */
    override fun setVisibility(visibility: Int) {
        if (getVisibility() != visibility) {
            if (visibility == View.INVISIBLE || visibility == View.GONE) {
                removeAllViews()
            } else {
                createViews()
                attachments?.let { bindAttachments(it) } ?: let {
                    val sticker = sticker
                    val stickerLeft = stickerLeft
                    if (sticker != null && stickerLeft != null) {
                        bindSticker(sticker, stickerLeft)
                    }
                }
            }
        }
        super.setVisibility(visibility)
    }

    /**
     * Applies the color to all nine slots now if visible; otherwise createViews applies it when
     * the views are next built.
     */
    fun setAttachmentBackgroundColor(@ColorRes backgroundColor: Int) {
        attachmentBackgroundColor = backgroundColor
        if (visibility == View.VISIBLE) applyBackgroundColor(backgroundColor)
    }

    /**
     * Binding is deferred while the view is not VISIBLE, because setVisibility binds the stored
     * list when it is shown.
     */
    fun setAttachments(attach: List<Attach>) {
        this.attachments = attach
        sticker = null
        stickerLeft = null
        if (visibility == View.VISIBLE) bindAttachments(attach)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    /**
     * Replaces any stored attachments; as with setAttachments, binding waits until the view is
     * visible.
     */
    fun setSticker(sticker: Int, left: Boolean) {
        this.sticker = sticker
        this.stickerLeft = left
        attachments = null
        if (visibility == View.VISIBLE) bindSticker(sticker, left)
    }

    private fun applyBackgroundColor(color: Int) {
        for (child in attachmentViews) {
            child.setBackgroundColor(ResourcesCompat.getColor(resources, color, null))
        }
    }

    /**
     * Both overlay labels are hidden first so that a label from an earlier, larger list does not
     * stay on screen.
     */
    private fun bindAttachments(attachments: List<Attach>) {
        attach6Text.visibility = View.GONE
        attach9Text.visibility = View.GONE
        when (attachments.size) {
            // No attachments: every slot and row is hidden.
            0 -> setVisibilities(arrayOf())
            // Slots are numbered row by row: 0 to 2 in the first row, 3 to 5 in the second and 6
            // to 8 in the third.
            1 -> {
                setVisibilities(arrayOf(0))
                attachmentViews[0].setAttachment(attachments[0], false)
            }
            2 -> {
                setVisibilities(arrayOf(0, 1))
                attachmentViews[0].setAttachment(attachments[0], false)
                attachmentViews[1].setAttachment(attachments[1], false)
            }
            3 -> {
                // A third image that is wider than tall goes alone into the second row (slot 3).
                // Otherwise it sits as the third cell of the first row. Without image data it
                // counts as not wide. onMeasure repeats this test to choose matching row heights.
                val third = attachments[2]
                val wide = third.image?.let{
                    it.w > it.h
                  } ?: false
                if (wide) {
                    setVisibilities(arrayOf(0, 1, 3))
                    attachmentViews[3].setAttachment(attachments[2], false)
                } else {
                    setVisibilities(arrayOf(0, 1, 2))
                    attachmentViews[2].setAttachment(attachments[2], true)
                }
                attachmentViews[0].setAttachment(attachments[0], true)
                attachmentViews[1].setAttachment(attachments[1], true)
            }
            4 -> {
                // Four items use a 2x2 grid: slots 0 and 1 on the first row and 3 and 4 on the
                // second. The third attachment therefore reports click position 3, not 2.
                setVisibilities(arrayOf(0, 1, 3, 4))
                attachmentViews[0].setAttachment(attachments[0], false)
                attachmentViews[1].setAttachment(attachments[1], false)
                attachmentViews[3].setAttachment(attachments[2], false)
                attachmentViews[4].setAttachment(attachments[3], false)
            }
            5 -> {
                // The fifth item fills slot 6 alone on the third row, under the 2x2 grid.
                setVisibilities(arrayOf(0, 1, 3, 4, 6))
                attachmentViews[0].setAttachment(attachments[0], false)
                attachmentViews[1].setAttachment(attachments[1], false)
                attachmentViews[3].setAttachment(attachments[2], false)
                attachmentViews[4].setAttachment(attachments[3], false)
                attachmentViews[6].setAttachment(attachments[4], false)
            }
            6 -> {
                setVisibilities(arrayOf(0, 1, 2, 3, 4, 5))
                for (i in 0..5) {
                    attachmentViews[i].setAttachment(attachments[i], true)
                }
            }
            7 -> {
                setVisibilities(arrayOf(0, 1, 2, 3, 4, 5))
                for (i in 0..5) {
                    attachmentViews[i].setAttachment(attachments[i], true)
                }
                // A wide seventh image is shown alone in the third row. The return leaves the
                // method before the overlay is shown. setVisibilities already hid that row, so it
                // and slot 6 are shown here directly.
                val seventh = attachments[6]
                seventh.image?.let { img ->
                    if (img.w > img.h) {
                        rowViews[2].visibility = View.VISIBLE
                        attachmentViews[6].visibility = View.VISIBLE
                        attachmentViews[6].setAttachment(attachments[6], false)
                        return
                    }
                }
                // The overlay covers slot 5, and its count is the covered item plus the ones not
                // shown: with 7 items, 1 + 1 = 2.
                attach6Text.visibility = View.VISIBLE
                attach6Text.text = "+2"
            }
            8 -> {
                setVisibilities(arrayOf(0, 1, 2, 3, 4, 5))
                for (i in 0..5) {
                    attachmentViews[i].setAttachment(attachments[i], true)
                }
                // With 8 items, slot 5 is covered and two are not shown, giving 1 + 2 = 3.
                attach6Text.visibility = View.VISIBLE
                attach6Text.text = "+3"
            }
            else -> {
                // This branch handles nine or more items, and only the first nine are bound.
                setVisibilities(arrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8))
                for (i in 0..8) {
                    attachmentViews[i].setAttachment(attachments[i], true)
                }
                // Exactly nine items all show without a label. With 12, the label over slot 8
                // reads 12 - 8 = 4: the covered ninth item plus three not shown.
                if (attachments.size > 9) {
                    attach9Text.visibility = View.VISIBLE
                    attach9Text.text = "+${attachments.size-8}"
                } else {
                    attach9Text.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The sticker takes one third of the width, at the left in slot 0 or at the right in slot 2.
     * The other two first-row slots are set INVISIBLE after setVisibilities made them GONE, so
     * they still take up their weighted share of space.
     */
    private fun bindSticker(sticker: Int, left: Boolean) {
        if (left) {
            setVisibilities(arrayOf(0))
            attachmentViews[0].setSticker(sticker)
            attachmentViews[1].visibility = View.INVISIBLE
            attachmentViews[2].visibility = View.INVISIBLE
        } else {
            setVisibilities(arrayOf(2))
            attachmentViews[0].visibility = View.INVISIBLE
            attachmentViews[1].visibility = View.INVISIBLE
            attachmentViews[2].setSticker(sticker)
        }
    }

    /**
     * Adds three new rows to this layout. It relies on earlier children having been removed, which
     * init and setVisibility ensure by calling it only before any children exist or after
     * removeAllViews.
     */
    private fun createViews() {
        // The null arrays are filled with views in the steps below before any reader uses them.
        rowViews = arrayOfNulls<ViewGroup>(3) as Array<ViewGroup>
        attachmentViews = arrayOfNulls<AttachmentView>(9) as Array<AttachmentView>

        linearLayout {
            orientation = HORIZONTAL
            // Each row starts at 80dp tall; onMeasure overrides the height when content is set.
            layoutParams = LayoutParams(matchParent, dip(80))

            attachmentViews[0] = ankoView({ AttachmentView(it) }, theme = 0) {
                layoutParams = LayoutParams(0, matchParent).apply { weight = 1f }
            }

            attachmentViews[1] = ankoView({ AttachmentView(it) }, theme = 0) {
                layoutParams = LayoutParams(0, matchParent).apply {
                    weight = 1f
                    leftMargin = dip(1)
                }
            }

            attachmentViews[2] = ankoView({ AttachmentView(it) }, theme = 0) {
                layoutParams = LayoutParams(0, matchParent).apply {
                    weight = 1f
                    leftMargin = dip(1)
                }
            }
        }.also {
            rowViews[0] = it
        }

        linearLayout {
            orientation = HORIZONTAL

            attachmentViews[3] = ankoView({ AttachmentView(it) }, theme = 0) {
                layoutParams = LayoutParams(0, matchParent).apply { weight = 1f }
            }

            attachmentViews[4] = ankoView({ AttachmentView(it) }, theme = 0) {
                layoutParams = LayoutParams(0, matchParent).apply {
                    weight = 1f
                    leftMargin = dip(1)
                }
            }

            // Slot 5 shares a RelativeLayout with a full-size dark overlay label, so the label can
            // cover the image. setVisibilities toggles the wrapper together with the slot.
            attach6Layout = relativeLayout {

                attachmentViews[5] = ankoView({ AttachmentView(it) }, theme = 0) {
                    layoutParams = RelativeLayout.LayoutParams(matchParent, matchParent)
                }

                attach6Text = ankoView({ AppCompatTextView(it) }, theme = 0) {
                    visibility = View.GONE
                    textSize = 24f
                    setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                    typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
                    backgroundColor = Color.parseColor("#AA000000")
                    gravity = Gravity.CENTER
                    setToolsText("+2")
                    setToolsVisibility(View.VISIBLE)
                }.lparams(width = matchParent, height = matchParent)

            }.lparams(width = 0, height = matchParent) {
                weight = 1f
                leftMargin = dip(1)
            }
        }.also {
            rowViews[1] = it
        }
        // The layout params are set after the row is built so that the row gets the 1dp gap above
        // it. Replacing them also replaces any params applied inside the builder.
        rowViews[1].layoutParams = LayoutParams(matchParent, dip(80)).apply { topMargin = dip(1) }

        linearLayout {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(matchParent, dip(80))

            attachmentViews[6] = ankoView({ AttachmentView(it) }, theme = 0) {
                layoutParams = LayoutParams(0, matchParent).apply { weight = 1f }
            }

            attachmentViews[7] = ankoView({ AttachmentView(it) }, theme = 0) {
                layoutParams = LayoutParams(0, matchParent).apply {
                    weight = 1f
                    leftMargin = dip(1)
                }
            }

            // Slot 8 is wrapped the same way as slot 5, for the count label used with more than
            // nine items.
            attach9Layout = relativeLayout {

                attachmentViews[8] = ankoView({ AttachmentView(it) }, theme = 0) {
                    layoutParams = RelativeLayout.LayoutParams(matchParent, matchParent)
                }

                attach9Text = ankoView({ AppCompatTextView(it) }, theme = 0) {
                    visibility = View.GONE
                    textSize = 24f
                    setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                    typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
                    backgroundColor = Color.parseColor("#AA000000")
                    gravity = Gravity.CENTER
                    setToolsText("+2")
                    setToolsVisibility(View.VISIBLE)
                }.lparams(width = matchParent, height = matchParent)

            }.lparams(width = 0, height = matchParent) {
                weight = 1f
                leftMargin = dip(1)
            }
        }.also {
            rowViews[2] = it
        }
        rowViews[2].layoutParams = LayoutParams(matchParent, dip(80)).apply { topMargin = dip(1) }

        // Applies the stored background color and sets the listeners on the freshly built slots.
        // The listener fields are read at click time, so listeners set after this call still take
        // effect.
        for ((i, attachmentView) in attachmentViews.withIndex()) {
            attachmentBackgroundColor?.let {
                attachmentView.setBackgroundColor(ResourcesCompat.getColor(resources, it, null))
            }
            // The position reported is the slot index, which differs from the index in the
            // attachment list for some counts; for five items, the fifth is slot 6.
            attachmentView.setOnClickListener { onItemClickListener?.onItemClick(i) }
            attachmentView.isHapticFeedbackEnabled = false
            // If there is no long-click listener this returns false, so the event is not consumed.
            attachmentView.setOnLongClickListener { onItemLongClickListener?.onItemLongClick(i) ?: false }
        }
    }

    /**
     * Hides every slot, then shows only those listed. The wrappers of slots 5 and 8 follow their
     * slot so that a hidden overlay cell does not keep its space.
     */
    private fun setVisibilities(visibilityIndexes: Array<Int>) {
        for ((i, attach) in attachmentViews.withIndex()) {
            if (i == 5) attach6Layout.visibility = View.GONE
            if (i == 8) attach9Layout.visibility = View.GONE
            attach.visibility = View.GONE
            if (visibilityIndexes.contains(i)) {
                attach.visibility = View.VISIBLE
                if (i == 5) attach6Layout.visibility = View.VISIBLE
                if (i == 8) attach9Layout.visibility = View.VISIBLE
            }
        }
        // Counts the visible slots per row: indexes below 3 belong to rowViews[0], 3 to 5 to
        // rowViews[1] and the rest to rowViews[2]. A row with no visible slot is set to GONE. For
        // example, arrayOf(0, 1, 3) shows the first two rows and hides the third.
        var row1 = 0
        var row2 = 0
        var row3 = 0
        for (attachIndex in visibilityIndexes) {
            if (attachIndex < 3) row1++
            else if (attachIndex < 6) row3++
            else row2++
        }
        rowViews[0].visibility = if (row1 > 0) View.VISIBLE else View.GONE
        rowViews[1].visibility = if (row3 > 0) View.VISIBLE else View.GONE
        rowViews[2].visibility = if (row2 > 0) View.VISIBLE else View.GONE
    }

    /**
     * Heights are written into the rows' layout params before super.onMeasure, so the same pass
     * uses them. Cases not matched, and an empty list, keep the previous heights.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val collageWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        this.attachments?.let { attachments ->
            when (attachments.size) {
                1 -> {
                    attachments[0].image?.let {
                        // The height follows the image aspect ratio at full width, capped at half
                        // the screen height. For example, a 1000x500 image at 900px width gives
                        // 900 * 500 / 1000 = 450.
                        val imageHeight = collageWidth * it.h / it.w
                        rowViews[0].layoutParams.height = Math.min(imageHeight, resources.displayMetrics.heightPixels / 2)
                    } ?: let { rowViews[0].layoutParams.height = collageWidth / 3 }
                }
                2 ->
                    rowViews[0].layoutParams.height = dip(150)
                3 -> {
                    val third = attachments[2]
                    val wide = third.image?.let {
                        it.w > it.h
                    } ?: false
                    // The same wide test as in bindAttachments decides whether the second row,
                    // holding the third item, needs a height.
                    if (wide) {
                        rowViews[0].layoutParams.height = dip(150)
                        rowViews[1].layoutParams.height = dip(150)
                    } else {
                        rowViews[0].layoutParams.height = collageWidth / 3
                    }

                }
                4 -> {
                    // Square cells in the 2x2 grid are half the collage width per row.
                    rowViews[0].layoutParams.height = collageWidth / 2
                    rowViews[1].layoutParams.height = collageWidth / 2
                }
                5 -> {
                    rowViews[0].layoutParams.height = collageWidth / 2
                    rowViews[1].layoutParams.height = collageWidth / 2
                    rowViews[2].layoutParams.height = dip(100)
                }
                6 -> {
                    rowViews[0].layoutParams.height = collageWidth / 3
                    rowViews[1].layoutParams.height = collageWidth / 3
                }
                7 -> {
                    rowViews[0].layoutParams.height = collageWidth / 3
                    rowViews[1].layoutParams.height = collageWidth / 3
                    val seventh = attachments[6]
                    seventh.image?.let {
                        // Only a wide seventh image gets a third-row height, matching the branch
                        // in bindAttachments that shows it.
                        if (it.w > it.h)
                            rowViews[2].layoutParams.height = collageWidth / 2
                    }
                }
                8 ->{
                    rowViews[0].layoutParams.height = collageWidth / 3
                    rowViews[1].layoutParams.height = collageWidth / 3
                }
                else -> {
                    rowViews[0].layoutParams.height = collageWidth / 3
                    rowViews[1].layoutParams.height = collageWidth / 3
                    rowViews[2].layoutParams.height = collageWidth / 3
                }
            }
        } ?: this.sticker?.let {
            rowViews[0].layoutParams.height = dip(150)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The position passed is a slot index from 0 to 8.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    interface OnItemLongClickListener {
        /**
         * Returning true consumes the long click.
         */
        fun onItemLongClick(position: Int): Boolean
    }
}
