/*
 * Shows a business card with an image, title, follower lines and a follow toggle. A follow or
 * unfollow tap sends a request kept in `requests`. When it succeeds, the local isFollowing flag
 * flips and displayView runs again on the same view to redraw. recycle cancels any requests still
 * pending.
 */
package lv.zentabex.app.sections.profile.users.userapi.holders

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.pages.Follow
import lv.zentabex.api.pages.Unfollow
import lv.zentabex.api.users.struct.UserBusiness
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.databinding.ListUserApiBusinessHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.utils.extensions.setLeftDrawableResource
import org.jetbrains.anko.dip

class UserApiBusinessHolder(private val business: UserBusiness): FlexibleHolder {

	/**
	 * Rebound on every displayView, including the redraw after a follow change.
	 */
	private lateinit var binding: ListUserApiBusinessHolderBinding

	override fun getLayout(): Int = R.layout.list_user_api_business_holder

	/**
	 * Holds the follow and unfollow calls this holder has started, so recycle can cancel them.
	 */
	private val requests = RequestReference()

	override fun displayView(view: View, callback: FlexibleAdapterCallback) {
		binding = ListUserApiBusinessHolderBinding.bind(view)

		binding.subheaderView.setSeeMore(false)

		Glide.with(binding.image)
			.load(business.image.gm)
			.transform(
				MultiTransformation(
					CenterCrop(),
					RoundedCorners(view.context.dip(5))
				)
			)
			.into(binding.image)

		binding.title.text = business.title

		// Count lines are hidden at zero. Otherwise the plural resource gets the count both as its
		// quantity and as its format argument.
		if(business.followers > 0) {
			binding.followers.text = view.resources.getQuantityString(R.plurals.followers_plural, business.followers, business.followers)
			binding.followers.visibility = View.VISIBLE
		} else {
			binding.followers.visibility = View.GONE
		}

		if(business.followersFriends > 0) {
			binding.friendsFollow.text = view.resources.getQuantityString(R.plurals.friends, business.followersFriends, business.followersFriends)
			binding.friendsFollow.visibility = View.VISIBLE
		} else {
			binding.friendsFollow.visibility = View.GONE
		}

		// The dot only shows when both count lines are visible. For example, 12 followers and 0
		// friends hides it.
		if(business.followers > 0 && business.followersFriends > 0) {
			binding.friendsFollowDot.visibility = View.VISIBLE
		} else {
			binding.friendsFollowDot.visibility = View.GONE
		}

		if(business.isFollowing) {
			binding.follow.setLeftDrawableResource(R.drawable.lapas_small_check)
			binding.follow.setText(R.string.pages_you_follow)
			binding.follow.setOnClickListener { onUnfollowClicked(this, view, callback, it) }
		} else {
			// This clears the check icon from the following state, because the same view is
			// redrawn after a follow change.
			binding.follow.setCompoundDrawables(null, null, null, null)
			binding.follow.setText(R.string.pages_follow)
			binding.follow.setOnClickListener { onFollowClicked(this, view, callback, it) }
		}

		binding.root.setOnClickListener {
			openUserProfile(this, it)
		}
	}

	override fun recycle() {
		requests.cancel()
	}

	/**
	 * On success the flag is updated locally and no profile data is fetched again.
	 */
	private fun onUnfollowClicked(holder: UserApiBusinessHolder, view: View, callback: FlexibleAdapterCallback, target: View) {
		val unfollow = Unfollow()
		unfollow.id = holder.business.id
		unfollow.setOnSuccessListener {
			onUnfollowSuccessful(holder, view, callback, it)
		}
		holder.requests.add(App.getInstance().call(unfollow))
	}

	private fun onUnfollowSuccessful(holder: UserApiBusinessHolder, view: View, callback: FlexibleAdapterCallback, status: Status) {
		holder.business.isFollowing = false
		holder.displayView(view, callback)
	}

	private fun onFollowClicked(holder: UserApiBusinessHolder, view: View, callback: FlexibleAdapterCallback, target: View) {
		val follow = Follow()
		follow.id = holder.business.id
		follow.setOnSuccessListener {
			onFollowSuccessful(holder, view, callback, it)
		}
		holder.requests.add(App.getInstance().call(follow))
	}

	private fun onFollowSuccessful(holder: UserApiBusinessHolder, view: View, callback: FlexibleAdapterCallback, status: Status) {
		holder.business.isFollowing = true
		holder.displayView(view, callback)
	}

	/**
	 * Tapping anywhere on the card opens the business's own profile.
	 */
	private fun openUserProfile(holder: UserApiBusinessHolder, view: View) {
		UserProfileActivity.Builder(view.context)
			.user(holder.business)
			.open()
	}
}
