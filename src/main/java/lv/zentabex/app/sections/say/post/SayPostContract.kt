/*
 * Names the post screen's view and presenter types, adding nothing beyond the comments contract.
 */
package lv.zentabex.app.sections.say.post

import lv.zentabex.app.sections.common.comments.CommentsContract

class SayPostContract {

    interface View : CommentsContract.View<Presenter> {

    }

    interface Presenter : CommentsContract.Presenter {

    }

}
