/*
 * Builds a comments presenter over a post's comment base and registers itself with its view on
 * construction.
 */
package lv.zentabex.app.sections.say.post

import lv.zentabex.api.comments.struct.Base
import lv.zentabex.app.sections.common.comments.CommentsPresenter

class SayPostPresenter(
    val view: SayPostContract.View,
    base: Base
) : CommentsPresenter(view, base),
    SayPostContract.Presenter {

    init {
        view.setPresenter(this)
    }

}
