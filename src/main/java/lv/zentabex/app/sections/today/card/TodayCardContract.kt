/*
 * Ties the today card's presenter and view to the generic comments contract without adding
 * members.
 */
package lv.zentabex.app.sections.today.card

import lv.zentabex.app.sections.common.comments.CommentsContract

/**
 * Contract for [TodayCardFragment]
 */
class TodayCardContract
{
    interface Presenter : CommentsContract.Presenter
    {

    }

    interface View : CommentsContract.View<Presenter>
    {

    }
}
