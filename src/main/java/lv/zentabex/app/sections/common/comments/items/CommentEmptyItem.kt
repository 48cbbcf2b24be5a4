/*
 * Placeholder row for a comments list with no comments. It builds, in code with Anko, a centred
 * column of an icon, a title and a caption, and wraps it in a holder that binds nothing. Each
 * instance takes a fresh id from the shared MAX_ID counter. The Parcelable methods write and read
 * no fields, so a restored copy gets a new id.
 */
package lv.zentabex.app.sections.common.comments.items

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import kotlin.properties.Delegates

import lv.zentabex.app.R
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

class CommentEmptyItem() : RecyclerItem<CommentEmptyItem.CommentEmptyHolder>(), Parcelable {

	/**
	 * Post-decrement: the item takes MAX_ID's current value and leaves the counter one lower, so
	 * items made in sequence get descending ids.
	 */
	private val id = (MAX_ID--).toLong()
	override fun getId() = id
	val tempId = id
	override fun getViewType() = R.id.list_comments_empty_item

	/**
	 * Reads nothing from the parcel, which matches writeToParcel, so the item takes a new id
	 * instead of the old one.
	 */
	constructor(source: Parcel) : this()

	override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): CommentEmptyHolder {
		// notNull lets the view be assigned inside the builder block, and it throws
		// IllegalStateException if read before that.
		var view: View by Delegates.notNull()
		with(AnkoContext.create(parent.context, parent)) {
			view = verticalLayout {
				layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply { verticalMargin = dip(32) }
				gravity = Gravity.CENTER
				imageView {
					setImageSvgResource(R.drawable.ic_no_comments)
				}.lparams(dip(64), dip(64))
				ankoView(::AppCompatTextView, theme = 0) {
					textAppearance = R.style.TextAppearance_Zentabex_Subhead
					textResource = R.string.comments_empty_title
					textColorResource = R.color.black_text
				}.lparams(wrapContent, wrapContent) { topMargin = dip(10) }
				ankoView(::AppCompatTextView, theme = 0) {
					textAppearance = R.style.TextAppearance_Zentabex_Subhead
					textResource = R.string.comments_empty_text
					textColorResource = R.color.caption
				}.lparams(width = wrapContent)
			}
		}
		return CommentEmptyHolder(view)
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
	}

	/**
	 * Binds no data, since the layout is static.
	 */
	inner class CommentEmptyHolder(view: View) : RecyclerHolder<Any>(view)

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CommentEmptyItem> = object : Parcelable.Creator<CommentEmptyItem> {
			override fun createFromParcel(source: Parcel): CommentEmptyItem = CommentEmptyItem(source)
			override fun newArray(size: Int): Array<CommentEmptyItem?> = arrayOfNulls(size)
		}
	}

}
