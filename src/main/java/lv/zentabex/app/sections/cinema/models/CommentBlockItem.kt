/*
 * Wraps one comments API response as a single full-width recycler row and lazily flattens its
 * comment tree into CommentItem rows, each top-level comment followed by all its nested replies.
 * Every row gets this block's id and type plus the like and dislike types from the request params.
 */
package lv.zentabex.app.sections.cinema.models

import android.view.LayoutInflater
import android.view.ViewGroup
import lv.zentabex.api.comments.struct.GetRe
import lv.zentabex.api.comments.struct.Item
import lv.zentabex.api.comments.struct.ParamsRe
import lv.zentabex.app.R
import lv.zentabex.app.sections.cinema.holders.CommentBlockHolder
import lv.zentabex.app.sections.common.comments.items.CommentItem
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

class CommentBlockItem(
		id: Long,
		val type: Int,
		private val params: ParamsRe,
		private val response: GetRe
) : RecyclerItem<CommentBlockHolder>() {

	private val blockId = id

	/**
	 * Built on first access and then reused, so the tree is flattened only once.
	 */
	val comments: List<CommentItem> by lazy(::createComments)

	init {
		fullSpan = true
	}

	override fun getId(): Long = blockId
	override fun getViewType(): Int = R.layout.list_comment_block
	override fun instantiateViewHolder(parent: ViewGroup, callback: RecyclerAdapterCallback): CommentBlockHolder =
			CommentBlockHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

	/**
	 * Depth-first pre-order: A with child B, whose child is C, yields [A, B, C].
	 */
	private fun flattenChildren(items: List<Item>): List<Item> =
		if (items.isEmpty()) emptyList() else items.flatMap { listOf(it) + flattenChildren(it.childs) }

	private fun buildItems(params: ParamsRe, response: GetRe): List<CommentItem> {
		return response.items.flatMap {
			// This local type is the like type and shadows the block's own type, so the block type
			// is passed as this.type.
			val type = params.likeType.toInt()
			val dislikeType = params.dislikeType.toInt()
			listOf(CommentItem(it, false, blockId, this.type, type, dislikeType)) + flattenChildren(it.childs).map{ child ->
			CommentItem(child, false, blockId, this.type, type, dislikeType) } }
	}


	private fun createComments() = buildItems(params, response)


	fun getCommentsCount() = response.count.toInt()
}
