/*
 * Represents one picked media attachment as a list item with a stable id. It builds its own row
 * view in code and hands the holder the adapter callback as the remove listener. Being Parcelable
 * lets the list of attachments be saved and restored, with the id and media data written and read
 * back in the same order.
 */
package lv.zentabex.app.sections.common.input.attach

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import kotlin.properties.Delegates

import lv.zentabex.app.R
import lv.zentabex.app.sections.common.input.pickers.data.MediaPickerData
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.padding

/**
 * itemId is returned by getId, and mediaData is exposed read-only through data.
 */
class CommentAttachmentItem(private val itemId: Long, private val mediaData: MediaPickerData) : RecyclerItem<CommentAttachmentHolder>(), Parcelable {

    val data: MediaPickerData
        get() = mediaData

    /**
     * Reads the fields in the same order writeToParcel writes them, id first and media data
     * second; the !! throws if the media data comes back null.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readParcelable<MediaPickerData>(MediaPickerData::class.java.classLoader)!!
            )

    override fun getId(): Long = itemId

    override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): CommentAttachmentHolder {
        // notNull delegates throw IllegalStateException if read before the Anko block below
        // assigns them.
        var view by Delegates.notNull<View>()
        var imageView by Delegates.notNull<ImageView>()
        var removeView by Delegates.notNull<ImageView>()

        // The callback must implement OnAttachmentActionListener, as CommentAttachmentAdapter
        // does; otherwise this cast throws ClassCastException.
        val listener = callback as OnAttachmentActionListener

        with(AnkoContext.create(parent.context, parent)) {
            view = frameLayout {
                // The 60dp frame leaves 12dp above and right of the 48dp image, so the 24dp remove
                // button at the top-right corner half overlaps the image.
                layoutParams = ViewGroup.LayoutParams(dip(60), dip(60))
                imageView = imageView {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }.lparams(width = dip(48), height = dip(48), gravity = Gravity.BOTTOM or Gravity.LEFT)
                removeView = imageView {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    backgroundResource = R.drawable.shape_remove_image_background
                    imageResource = R.drawable.close
                    padding = dip(5)
                    // Elevation draws the remove button above the thumbnail it overlaps.
                    elevation = dip(3).toFloat()
                }.lparams(width = dip(24), height = dip(24), gravity = Gravity.TOP or Gravity.RIGHT)
            }
        }

        return CommentAttachmentHolder(
                view,
                imageView,
                removeView,
                listener
                )
    }

    override fun getViewType() = R.id.list_comment_attachment_item

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(itemId)
        dest.writeParcelable(mediaData, 0)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommentAttachmentItem> = object : Parcelable.Creator<CommentAttachmentItem> {
            override fun createFromParcel(source: Parcel): CommentAttachmentItem = CommentAttachmentItem(source)
            override fun newArray(size: Int): Array<CommentAttachmentItem?> = arrayOfNulls(size)
        }
    }
}
