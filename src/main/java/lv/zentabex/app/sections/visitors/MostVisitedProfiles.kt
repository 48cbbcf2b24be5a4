/*
 * Shows a short grid preview of the most visited female and male friends, up to three of each,
 * under Section headers with ids 1 and 2. The request loads once on start, with refresh and
 * load-more turned off. While the fragment is resumed, a see-more broadcast naming a section
 * header id opens MostVisitedProfilesAll. The id is passed in the "id" argument, which picks which
 * gender's full list is shown.
 */
package lv.zentabex.app.sections.visitors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserDefaultSelect
import lv.zentabex.api.visitors.GetTopVisitedFriends
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.models.headers.Section
import lv.zentabex.app.sections.visitors.models.MostVisitedProfileItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class MostVisitedProfiles : SectionFragment() {

    private val topFriendsRequest = GetTopVisitedFriends()

    override fun getTitle(): String? = null

    override fun isLoadSuccessful(): Boolean = isMethodValid(topFriendsRequest)

    override fun loadOnStart(): Boolean = true

    override fun onLoad(): List<ApiMethod<*>> {
        return listOf(
            topFriendsRequest
        )
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val array = mutableListOf<RecyclerItem<*>>()

        // Female friends
        val freTopFriends = topFriendsRequest.re!!
        val freTopFriendsFemaleSize = freTopFriends.female.size
        if (freTopFriendsFemaleSize > 0) {
            // Id 1 marks the female header; the see-more handler maps 1 to the women title, and
            // MostVisitedProfilesAll reads 1 as the female list.
            array.add(Section(1L, R.string.visitors_most_visited_women))
            for ((index, friend) in freTopFriends.female.withIndex()) {
                array.add(MostVisitedProfileItem(friend))
                // The loop stops after the third item: at index 2, 2 + 1 == 3 breaks, even if the
                // server returned more.
                if (index + 1 == 3) // 3 top friends
                    break
            }
        }

        // Male friends
        if (freTopFriends.male.size > 0) {
            // Id 2 marks the male group, and only this header sets seeMoreText.
            array.add(Section(2L, R.string.visitors_most_visited_men).apply {
                seeMoreText = R.string.visitors_see_more_men_profiles
            })
            for ((index, friend) in freTopFriends.male.withIndex()) {
                array.add(MostVisitedProfileItem(friend))
                if (index + 1 == 3) // 3 top friends
                    break
            }
        }

        return array
    }

    /**
     * A new receiver is made in each onResume and removed in onPause, so it is non-null between
     * the two.
     */
    private var seeMoreReceiver: BroadcastReceiver? = null

    init {
        disableRefresh = true
        disableLoadMore = true
        cardBackground = true
        grid = true
        preferredColumnWidth = 120
        divider = R.drawable.transparent_divider
        recyclerHorizontalPadding = 4
        dividerSpacing = 8
        // Asking for three matches the cap of three items per group applied in onLoadSuccessful.
        topFriendsRequest.count = 3 // 3 top friends
        topFriendsRequest.addSelect(
            UserDefaultSelect().commonFriends().isFriend().id().title().image().hasImage(),
            ImageSelect().gm()
        )
    }

    override fun onPause() {
        // Unregistering uses the receiver created by the preceding onResume.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(seeMoreReceiver!!)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        seeMoreReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "lv.draugiema.app.section.see-more" -> {
                        // The id extra is a long; with no extra it is 0.
                        val item = adapter.getItemById(intent.getLongExtra("id", 0))

                        // Only a section header opens the full list; a null lookup or any other
                        // view type does nothing.
                        if (item?.viewType == R.layout.list_section) {
                            val args = Bundle()
                            // The long id, 1 or 2, is narrowed to Int, because
                            // MostVisitedProfilesAll reads it with getInt("id").
                            args.putInt("id",  intent.getLongExtra("id", 0).toInt())

                            // The title is the women string for id 1 and the men string for every
                            // other id.
                            FragmentActivity.Builder(requireContext())
                                .title(getString(if (intent.getLongExtra("id", 0) == 1L) R.string.visitors_most_visited_women else R.string.visitors_most_visited_men))
                                .fragmentClass(MostVisitedProfilesAll::class.java)
                                .extras(args)
                                .open()
                        }
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(seeMoreReceiver!!, IntentFilter("lv.draugiema.app.section.see-more"))

    }
}
