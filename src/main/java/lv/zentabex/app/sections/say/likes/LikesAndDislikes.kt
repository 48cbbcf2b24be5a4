/*
 * Shows a preview of up to three likers and three dislikers of one object, and opens the full
 * Likes list for either group. Both Get requests are built once at init with page 1 and count 3.
 * onLoad fills their type and id from the "like_type", "dislike_type" and "id" arguments, and
 * onLoadSuccessful lays out each non-empty group under a Subheader. While the screen is resumed, a
 * local broadcast receiver maps subheader "more" clicks to the matching Likes screen; onPause
 * unregisters it.
 */
package lv.zentabex.app.sections.say.likes

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.common.collect.Lists

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.like.Get
import lv.zentabex.api.like.select.GetReSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.models.headers.Subheader
import lv.zentabex.app.models.seperators.ListCardBackgroundSep
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class LikesAndDislikes : SectionFragment() {
	override fun getTitle(): String {
			return getString(R.string.likes_and_dislikes)
		}

	private var receiver: BroadcastReceiver? = null

	// Subheader ids, matched against the "id" extra of a subheader "more" click
	val LIKE = -3

	val DISLIKE = -4

	/**
	 * The preview counts as loaded only when both requests succeed.
	 */
	override fun isLoadSuccessful(): Boolean = isMethodValid(likesRequest) && isMethodValid(dislikesRequest)


	private val likesRequest = Get()
	private val dislikesRequest = Get()



	init {
		CrashlyticsHelper.setNavLevel("LikesAndDislikes")
		recyclerVerticalPadding = 8
		fullWidth = true
		// Everything fits on one fixed page, so paging and pull-to-refresh are turned off.
		disableLoadMore = true
		disableRefresh = true

		val count = 3
		likesRequest.count = count
		likesRequest.pg = 1
		likesRequest.addSelect(
			GetReSelect().all(),
			UserDefaultSelect().isFriend().online().commonFriends().id().title().image(),
			ImageSelect().small().gm()
		)


		dislikesRequest.count = count
		dislikesRequest.pg = 1
		dislikesRequest.addSelect(
			GetReSelect().all(),
			UserDefaultSelect().isFriend().online().commonFriends().id().title().image(),
			ImageSelect().small().gm()
		)
	}

	override fun onLoad(): List<ApiMethod<*>> {
		likesRequest.type = requireArguments().getInt("like_type")
		likesRequest.id = requireArguments().getLong("id")
		dislikesRequest.type = requireArguments().getInt("dislike_type")
		dislikesRequest.id = requireArguments().getLong("id")
		return Lists.newArrayList<ApiMethod<*>>(likesRequest, dislikesRequest)
	}

	override fun onLoadSuccessful(): List<RecyclerItem<*>> {
		val items: MutableList<RecyclerItem<*>> = mutableListOf()
		// The results are read with !!, so this relies on both requests having returned data once
		// isLoadSuccessful has passed.
		if (likesRequest.re!!.users.size > 0) {
			// The header shows the caller-supplied "like_count" argument followed by the
			// lowercased title. The show-all action is offered only when the server count exceeds
			// the 3 users fetched; otherwise 0 is passed.
			items.add(Subheader(
				LIKE,
				"${requireArguments().getInt("like_count")} ${getString(R.string.comments_likes_title).lowercase()}",
				if (likesRequest.re!!.count > 3) R.string.likes_and_dislikes_show_all else 0
			))
			likesRequest.re!!.users.map { LikeItem(it) }.toCollection(items)
			// Hide the separator under the last item of the group
			items[items.size -1].setSeparatorVisibility(View.INVISIBLE)
		}
		// The card separator appears only between two non-empty groups.
		if (likesRequest.re!!.users.size > 0 && dislikesRequest.re!!.users.size > 0) {
			items.add(ListCardBackgroundSep())
		}
		if (dislikesRequest.re!!.users.size > 0) {
			items.add(Subheader(
				DISLIKE,
				"${requireArguments().getInt("dislike_count")} ${getString(R.string.comments_dislikes_title).lowercase()}",
				if (dislikesRequest.re!!.count > 3) R.string.likes_and_dislikes_show_all else 0
			))
			dislikesRequest.re!!.users.map { LikeItem(it) }.toCollection(items)
			items[items.size -1].setSeparatorVisibility(View.INVISIBLE)
		}

		return items
	}

	override fun onPause() {
		// receiver!! relies on onResume having created it, which keeps each register paired with
		// one unregister.
		LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver!!)
		super.onPause()
	}

	override fun onResume() {
		super.onResume()

		// A new receiver is created on each resume and replaces the one unregistered in the last
		// onPause.
		receiver = object : BroadcastReceiver() {
			override fun onReceive(context: Context, intent: Intent) {
				when(intent.action) {
					"lv.zentabex.app.subheader-more-click" -> {
						// The default 0 matches neither LIKE nor DISLIKE, so clicks from other
						// subheaders fall through without effect.
						when (intent.getIntExtra("id", 0)) {
							LIKE -> {
								val extras = Bundle().apply {
									putLong("id", arguments!!.getLong("id"))
									// No "dislike" flag is put here, so Likes reads false and
									// shows its likes title for this group.
									putInt("type", arguments!!.getInt("like_type"))
								}
								FragmentActivity.Builder(this@LikesAndDislikes.context!!)
									.fragmentClass(Likes::class.java)
									.extras(extras)
									.open()
							}
							DISLIKE -> {
								val extras = Bundle().apply {
									putLong("id", arguments!!.getLong("id"))
									putInt("type", arguments!!.getInt("dislike_type"))
									putString("title", getString(R.string.comments_dislikes_title))
									// Likes titles its list by "dislike", not by "title".
									putBoolean("dislike", true)
								}
								FragmentActivity.Builder(this@LikesAndDislikes.context!!)
									.fragmentClass(Likes::class.java)
									.extras(extras)
									.open()
							}
						}
					}
				}
			}
		}

		val filter = IntentFilter("lv.zentabex.app.subheader-more-click")
		LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(receiver!!, filter)
	}
}
