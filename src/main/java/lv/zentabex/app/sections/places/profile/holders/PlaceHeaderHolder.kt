/*
 * Binds the header row of a place profile: name, category, joined address, a like toggle, up to
 * five liker avatars or a "+N" badge, and check-in, visitor and friend counters. Tapping like
 * sends a Dislike or Like request depending on likeRe.liked. On success the returned GetRe
 * replaces likeRe and displayView runs again to redraw the whole header. In-flight calls are kept
 * in requests and cancelled by recycle.
 */
package lv.zentabex.app.sections.places.profile.holders

import android.view.View
import com.bumptech.glide.Glide
import lv.zentabex.api.like.Dislike
import lv.zentabex.api.like.Like
import lv.zentabex.api.like.struct.GetRe
import lv.zentabex.api.places.struct.Item
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.databinding.ListPlaceHeaderHolderBinding
import lv.zentabex.app.databinding.ProfileCountersBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.places.PlaceProfileViewModel
import lv.zentabex.app.sections.places.visitors.Visitors
import lv.zentabex.app.sections.places.visitors.VisitorsFriends
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.sections.profile.holders.ProfileCountersHolder
import lv.zentabex.app.sections.say.likes.Likes
import lv.zentabex.app.utils.BundleWrapper
import lv.zentabex.app.utils.text.TextUtils

/**
 * likeRe is a var because a like or dislike success swaps it for the server's fresh state.
 */
class PlaceHeaderHolder(val item: Item, var likeRe: GetRe) :
    FlexibleHolder {
    private lateinit var binding: ListPlaceHeaderHolderBinding
    /**
     * Holds the like and dislike calls so recycle can cancel them.
     */
    private val requests = RequestReference()

    override fun getLayout(): Int = R.layout.list_place_header_holder

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        binding = ListPlaceHeaderHolderBinding.bind(rootView)

        binding.title.text = item.name
        binding.category.setTextOrHide(item.category)

        val location = item.location
        // Null and empty parts are dropped and the rest are joined with ", ". For example, a null
        // address, a city and a country give "city, country". If every part is empty, an empty
        // string is passed.
        binding.address.setTextOrHide(
            listOf(
                location.address,
                location.city,
                location.country
            ).filter { !it.isNullOrEmpty() }.joinToString()
        )

        // The icon, label and active flag all follow the same liked flag, so they stay in step
        // after each rebind.
        binding.actionLike.setIconResource(if (likeRe.liked) R.drawable.ic_post_like_active else R.drawable.ic_post_like)
        binding.actionLike.setTextResource(if (likeRe.liked) R.string.you_like else R.string.like)
        binding.actionLike.active = likeRe.liked

        binding.actionLike.setOnClickListener { toggleLike(rootView, callback) }

        // The badge starts hidden and is shown only by the fifth-slot branch below.
        binding.likeUserCount.visibility = View.GONE
        val likeUsers = listOf(
            binding.likeUser1,
            binding.likeUser2,
            binding.likeUser3,
            binding.likeUser4,
            binding.likeUser5
        )
        // Each slot is hidden first and shown only if likeRe.users has a user at that index. When
        // the count is over 5, the fifth slot (i == 4) stays hidden and the badge appears instead.
        // For example, a count of 12 shows four avatars and "+" plus largeBadge(8). A count of
        // exactly 5 lets the fifth slot show users[4].
        likeUsers.forEachIndexed { i, view ->
            view.visibility = View.GONE
            when {
                i == 4 && likeRe.count > 5 -> {
                    binding.likeUserCount.visibility = View.VISIBLE
                    binding.likeUserCount.text =
                        "+" + TextUtils.largeBadge(likeRe.count.toInt() - 4)
                    binding.likeUserCount.setOnClickListener { openLikes(it) }
                }
                else -> {
                    (likeRe.users.getOrNull(i)?.let { user ->
                        view.visibility = View.VISIBLE
                        Glide.with(view).load(user.image.small).circleCrop().into(view)
                        view.setOnClickListener { openUserProfile(user, it) }
                    })
                }
            }
        }

        val bindingCounters =
            ProfileCountersBinding.bind(binding.root.findViewById(R.id.profile_counters))
        val countersHolder = ProfileCountersHolder(bindingCounters.root)
        // Counts how many of checkins, users and friends are positive.
        var counters = 0
        with(item.counts) {
            listOf(
                checkins,
                users,
                friends
            ).forEach { if (it > 0) counters++ }
        }
        countersHolder.setCounters(counters)
        if (counters > 0) {
            // Integer division shares 100 among the shown counters: 3 gives 33 each and 2 gives
            // 50. With none, the whole counter block is hidden.
            countersHolder.setChildWeight(counters.let { 100 / it })
        } else {
            countersHolder.view.visibility = View.GONE
        }

        // All three counters are set whatever their value. The same count picks the plural form
        // and fills its format argument.
        countersHolder.setFirst(
            item.counts.checkins.toInt(),
            rootView.resources.getQuantityString(
                R.plurals.place_profile_checkins,
                item.counts.checkins.toInt(),
                item.counts.checkins.toInt()
            )
        )
        countersHolder.setSecond(
            item.counts.users.toInt(),
            rootView.resources.getQuantityString(
                R.plurals.place_profile_users,
                item.counts.users.toInt(),
                item.counts.users.toInt()
            )
        ).setOnClickListener { openVisitors(it) }
        countersHolder.setThird(
            item.counts.friends.toInt(),
            rootView.resources.getQuantityString(
                R.plurals.friends_label,
                item.counts.friends.toInt(),
                item.counts.friends.toInt()
            )
        ).setOnClickListener { openVisitorsFriends(it) }
    }

    private fun toggleLike(
        rootView: View,
        callback: FlexibleAdapterCallback
    ) {
        // The current state picks the request. Both requests send the place id, TYPE_PLACE and
        // PLACE_LIKE_SELECT.
        if (likeRe.liked) {
            val dislike = Dislike()
            dislike.id = item.idInt.toLong()
            dislike.type = Like.TYPE_PLACE
            dislike.addSelect(PlaceProfileViewModel.PLACE_LIKE_SELECT)
            dislike.setOnSuccessListener {
                onDislikeSuccess(rootView, callback, it)
            }
            requests.add(App.getInstance().call(dislike))
        } else {
            val like = Like()
            like.id = item.idInt.toLong()
            like.type = Like.TYPE_PLACE
            like.addSelect(PlaceProfileViewModel.PLACE_LIKE_SELECT)
            like.setOnSuccessListener { onLikeSuccess(rootView, callback, it) }
            requests.add(App.getInstance().call(like))
        }
    }

    /**
     * Adopts the returned state and rebinds everything, which also re-attaches every listener.
     */
    private fun onDislikeSuccess(
        rootView: View,
        callback: FlexibleAdapterCallback,
        re: GetRe
    ) {
        likeRe = re
        displayView(rootView, callback)
    }

    /**
     * Mirrors onDislikeSuccess: the returned state replaces likeRe and the view is redrawn.
     */
    private fun onLikeSuccess(
        rootView: View,
        callback: FlexibleAdapterCallback,
        re: GetRe
    ) {
        likeRe = re
        displayView(rootView, callback)
    }

    /**
     * Opens the likers list by likeRe's id and type, not by the item.
     */
    private fun openLikes(view: View) {
        Likes.open(
            view.context,
            likeRe.id,
            likeRe.type
        )
    }

    private fun openUserProfile(user: User, view: View) {
        UserProfileActivity.Builder(view.context)
            .user(user)
            .open()
    }

    /**
     * The place id is narrowed to Int and passed as "place_id", as in openVisitorsFriends.
     */
    private fun openVisitors(view: View) {
        FragmentActivity.Builder(view.context)
            .fragmentClass(Visitors::class.java)
            .extras(BundleWrapper.single("place_id", item.idInt.toInt()))
            .open()
    }

    private fun openVisitorsFriends(view: View) {
        FragmentActivity.Builder(view.context)
            .fragmentClass(VisitorsFriends::class.java)
            .extras(BundleWrapper.single("place_id", item.idInt.toInt()))
            .open()
    }

    override fun recycle() {
        // Cancels the like or dislike calls still held in requests.
        requests.cancel()
    }

}
