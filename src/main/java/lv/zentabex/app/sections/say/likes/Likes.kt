/*
 * Shows, one page at a time, the users who liked an object, or who disliked it when the "dislike"
 * argument is true, using a paged like Get request. open() and LikesAndDislikes pass the object id
 * and type as arguments. onResume copies them into the request, onLoad sets the current page, and
 * onLoadSuccessful maps the returned users to LikeItem rows.
 */
package lv.zentabex.app.sections.say.likes

import android.content.Context
import android.os.Bundle

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.like.Get
import lv.zentabex.api.like.select.GetReSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class Likes : SectionFragment() {
	override fun getTitle(): String {
			return getString(
				if (showDislikes)
					R.string.comments_dislikes_title
				else
					R.string.say_likes_title
			)
		}

	override fun isLoadSuccessful(): Boolean = isMethodValid(likesRequest)

	companion object {
		fun open(context: Context, likeId: Long, likeType: Int) {
			FragmentActivity.Builder(context)
				.fragmentClass(Likes::class.java)
				.extras(Bundle().apply {
					putLong("id", likeId)
					putInt("type", likeType)
				})
				.open()

		}
	}

	private var showDislikes: Boolean = false
	private val likesRequest = Get()


	init {
		CrashlyticsHelper.setNavLevel("Likes")
		recyclerVerticalPadding = 8
		// Ten users per page, each with friend, online and common-friends data, id, title and
		// image, plus small and gm image sizes.
		likesRequest.count = 10
		likesRequest.addSelect(
			GetReSelect().all(),
			UserDefaultSelect().isFriend().online().commonFriends().id().title().image(),
			ImageSelect().small().gm()
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)


		// open() never sets "dislike", so screens opened through it read false here and use the
		// likes title.
		showDislikes = arguments!!.getBoolean("dislike")
	}

	override fun onLoad(): List<ApiMethod<*>> {
		likesRequest.pg = page
		return listOf(likesRequest)
	}

	override fun onLoadSuccessful(): List<RecyclerItem<*>> {
		// Loading more stops once the current page equals the reported page count, e.g. pgs 3 on
		// page 3; a missing pgs leaves it enabled.
		disableLoadMore = likesRequest.re?.pgs != null && likesRequest.re?.pgs == page
		return likesRequest.re?.users?.map { LikeItem(it) } ?: emptyList()
	}

	override fun onResume() {
		super.onResume()

		// The id and type are set on every resume, so they are in place before any later load.
		likesRequest.type = arguments!!.getInt("type")
		likesRequest.id = arguments!!.getLong("id")

	}
}
