/*
 * Serves the comments of a post's say item to the card view, and links itself to that view on
 * construction through setPresenter.
 */
package lv.zentabex.app.sections.today.card

import lv.zentabex.api.comments.struct.Base
import lv.zentabex.app.sections.common.comments.CommentsPresenter

/**
 * Presenter for [TodayCardFragment]
 */
class TodayCardPresenter(view: TodayCardContract.View, base: Base) : CommentsPresenter(view, base), TodayCardContract.Presenter
{
    val view: TodayCardContract.View = view

    init
    {
        view.setPresenter(this)
    }
}
