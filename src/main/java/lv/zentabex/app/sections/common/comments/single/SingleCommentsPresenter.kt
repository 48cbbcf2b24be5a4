/*
 * Binds CommentsPresenter to a single-comments view and registers itself as that view's presenter
 * on construction.
 */
package lv.zentabex.app.sections.common.comments.single

import lv.zentabex.app.sections.common.comments.CommentsPresenter

class SingleCommentsPresenter(
	val view: SingleCommentsContract.View,
	id: Long,
	type: Int
) : CommentsPresenter(view, id, type), SingleCommentsContract.Presenter {

	init {
		view.setPresenter(this)
	}

}
