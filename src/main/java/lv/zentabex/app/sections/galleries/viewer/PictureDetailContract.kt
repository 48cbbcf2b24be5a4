/*
 * Pairs a picture-detail view and presenter that add nothing to the comments contract.
 */
package lv.zentabex.app.sections.galleries.viewer

import lv.zentabex.app.sections.common.comments.CommentsContract

class PictureDetailContract {
    interface View : CommentsContract.View<Presenter>
    interface Presenter : CommentsContract.Presenter
}
