/*
 * Pairs the single-comments presenter and view, adding nothing to the shared comments contract.
 */
package lv.zentabex.app.sections.common.comments.single

import lv.zentabex.app.sections.common.comments.CommentsContract

class SingleCommentsContract {

	interface Presenter : CommentsContract.Presenter
	interface View : CommentsContract.View<Presenter>

}
