package lv.zentabex.app.sections.groups.rideshare

import lv.zentabex.api.groups.struct.AutoItem
import lv.zentabex.app.sections.common.comments.CommentsContract

class RideShareContract {
    interface View : CommentsContract.View<Presenter> {
        fun onAutoItemLoadSuccessful(autoItem: AutoItem)
    }

    /**
     * Adds no members; gives ride share screens their own presenter type.
     */
    interface Presenter : CommentsContract.Presenter
}
