/*
 * Sets up a presenter for a ride-share item's comments screen. It loads one auto item by id and
 * sends the result to the view. The constructor links the presenter to its view and sets the
 * request's id and field selection. getInitMethods attaches success and error listeners that
 * forward to the view, then returns the request as the only init method.
 */
package lv.zentabex.app.sections.groups.topic

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.groups.GetAutoItem
import lv.zentabex.api.groups.select.AutoItemSelect
import lv.zentabex.api.say.select.ItemSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserGroupsSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.sections.common.comments.CommentsPresenter
import lv.zentabex.app.sections.common.feed.FeedHolder
import lv.zentabex.app.sections.groups.rideshare.RideShareContract
import lv.zentabex.app.sections.say.holders.RideShareHolder

class RideSharePresenter(view: RideShareContract.View, id: Long) : CommentsPresenter(view, id, 61), RideShareContract.Presenter {

    val view: RideShareContract.View = view

    private val autoItemRequest: GetAutoItem = GetAutoItem()

    init {
        view.setPresenter(this)
        // The request takes an Int id, so the Long id is narrowed here.
        autoItemRequest.id = id.toInt()
        autoItemRequest.addSelect(AUTO_ITEM_SELECT)
    }

    override fun getInitMethods(): List<ApiMethod<*>> {
        // Both listeners capture this presenter's view. A loaded item goes to
        // onAutoItemLoadSuccessful and any error goes to onLoadFailed.
        autoItemRequest.setOnSuccessListener { view.onAutoItemLoadSuccessful(it) }
        autoItemRequest.setOnErrorListener { view.onLoadFailed(it) }
        return listOf(autoItemRequest)
    }

    companion object {
        /**
         * The spread operators flatten the holder's selects and the feed selects into one list
         * with the item, user, group and image selects. The request then asks for all of these
         * fields in one call.
         */
        var AUTO_ITEM_SELECT: List<ApiSelect> = listOf(
            *RideShareHolder.getSelects().toTypedArray(),
            AutoItemSelect().sayItem().gid(),
            ItemSelect().id().content().canRecommend().comments().created().galleryItem().event()
                .recCount().recommended().suggestions().user().withUsers().shortUrl().favorite()
                .canDelete().views().embed().highlight().canRemoveTag().permissions().hideFollow()
                .canEdit(),
            UserSelect().all(),
            UserGroupsSelect().all(),
            ImageSelect().gm(),
            *FeedHolder.selects.toTypedArray()
        )
    }
}
