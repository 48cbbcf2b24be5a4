/*
 * Lists the users who recommended a post, ten per page, through a GetRecommends request. onResume
 * sets the post id from the "id" argument, onLoad sets the current page, and onLoadSuccessful maps
 * the returned users to LikeItem rows.
 */
package lv.zentabex.app.sections.say.likes

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.say.GetRecommends
import lv.zentabex.api.say.select.GetRecommendsReSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class Recommends : SectionFragment() {
	override fun getTitle(): String {
			return getString(R.string.say_recommends_title)
		}

	override fun isLoadSuccessful(): Boolean = isMethodValid(recommendsRequest)



	private val recommendsRequest = GetRecommends()

	init {
		CrashlyticsHelper.setNavLevel("Recommends")
		recyclerVerticalPadding = 8
		recommendsRequest.count = 10
		recommendsRequest.addSelect(
			GetRecommendsReSelect().all(),
			UserDefaultSelect().isFriend().online().commonFriends().id().title().image(),
			ImageSelect().small().gm()
		)
	}

	override fun onLoad(): List<ApiMethod<*>> {
		recommendsRequest.pg = page
		return listOf(recommendsRequest)
	}

	override fun onLoadSuccessful(): List<RecyclerItem<*>> {
		// Loading more stops once page equals the reported pgs; a missing result yields an empty
		// list.
		disableLoadMore = recommendsRequest.re?.pgs != null && recommendsRequest.re?.pgs == page
		return recommendsRequest.re?.users?.map { LikeItem(it) } ?: emptyList()
	}

	override fun onResume() {
		super.onResume()

		// The post id is set on every resume, so it is in place before later loads.
		recommendsRequest.pid = arguments!!.getLong("id")

	}
}
