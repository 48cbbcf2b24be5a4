/*
 * Builds the groups catalog tab from two requests, friends' groups and recommended groups, that
 * share one set of field selections, and turns their results into a flat list of section headers
 * and group rows. Two local broadcast receivers keep the list current. One is held from onCreate
 * to onDestroy and patches or removes rows when a group status broadcast arrives. The other is
 * held only between onResume and onPause and opens the matching groups screen when a section's
 * see-more is tapped.
 */
package lv.zentabex.app.sections.groups.tabs.catalog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.common.base.Objects
import com.google.common.base.Strings
import com.google.common.collect.Lists

import java.util.ArrayList

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.groups.GetFriendGroups
import lv.zentabex.api.groups.GetRecommended
import lv.zentabex.api.groups.select.GroupListSelect
import lv.zentabex.api.groups.select.TopicSelect
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserGroupsSelect
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.models.headers.Section
import lv.zentabex.app.sections.friends.models.FriendItem
import lv.zentabex.app.sections.groups.FriendsGroups
import lv.zentabex.app.sections.groups.RecommendedGroups
import lv.zentabex.app.sections.groups.models.Group
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class CatalogFragment : SectionFragment() {

    private val friendGroupsMethod = GetFriendGroups()
    private val recommendedGroupsMethod = GetRecommended()

    private var refreshGroupsReceiver: BroadcastReceiver? = null
    private var seeMoreReceiver: BroadcastReceiver? = null

    /**
     * Contract for the refresh broadcast: senders put the group id as an Int under EXTRA_ID and
     * the new status string under EXTRA_STATUS.
     */
    object INTENT_REFRESH_GROUPS {
        const val ACTION = "lv.zentabex.app.groups_common.refresh_groups"
        const val EXTRA_ID = "extra_id"
        const val EXTRA_STATUS = "extra_status"
    }

    override fun getTitle(): String? {
        return null
    }

    override fun isLoadSuccessful(): Boolean {
        return isMethodsValid(friendGroupsMethod, recommendedGroupsMethod)
    }

    /**
     * The companion initializer has already filled selects before any instance runs this block.
     * Both requests start at page 1 and get the same selects, and only the friend groups request
     * gets a count of 5.
     */
    init {
        fullWidth = true
        disableLoadMore = true
        cardBackground = true
        friendGroupsMethod.pg = 1
        friendGroupsMethod.count = 5
        friendGroupsMethod.addSelect(selects)
        recommendedGroupsMethod.pg = 1
        recommendedGroupsMethod.addSelect(selects)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshGroupsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    INTENT_REFRESH_GROUPS.ACTION -> {
                        // A missing id extra reads as -1 and a missing status reads as null.
                        val id = intent.getIntExtra(INTENT_REFRESH_GROUPS.EXTRA_ID, -1)
                        val status = intent.getStringExtra(INTENT_REFRESH_GROUPS.EXTRA_STATUS)
                        // Rows are removed through the iterator so the list can shrink mid-loop
                        // without a ConcurrentModificationException.
                        val iterator = adapter.items.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (item is FriendItem) {
                                // A friend row with a matching id is dropped only when the
                                // broadcast status is exactly "G"; any other status leaves friend
                                // rows untouched.
                                if (item.id == id.toLong() && status == "G") {
                                    iterator.remove()
                                    adapter.notifyDataSetChanged()
                                }
                            } else if (item is Group) {
                                val group = item
                                // A group row with that id is updated only when its status
                                // differs. A null stored status compares as an empty string, so
                                // broadcasting "G" against null counts as a change and redraws the
                                // row.
                                if (Objects.equal(group.userGroups.id, id) && !Strings.nullToEmpty(group.userGroups.status)
                                        .equals(status)
                                ) {
                                    group.userGroups.status = status
                                    adapter.notifyItemChanged(item)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Registered in onCreate and released in onDestroy, so status updates reach the list even
        // while the fragment is paused.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(refreshGroupsReceiver!!,
            IntentFilter(INTENT_REFRESH_GROUPS.ACTION)
        )
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(refreshGroupsReceiver!!)
        super.onDestroy()
    }

    override fun onLoad(): List<ApiMethod<*>> {
        return Lists.newArrayList(friendGroupsMethod, recommendedGroupsMethod)
    }

    /**
     * Each non-empty result adds a Section header, then one Group per entry, and hides the
     * separator of that block's last Group. For example, 2 friend groups and 3 recommended ones
     * give seven items. A missing or empty result adds no header.
     */
    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items: MutableList<RecyclerItem<*>> = ArrayList()

        if (friendGroupsMethod.re != null && !friendGroupsMethod.re!!.items.isEmpty()) {
            items.add(Section(SECTION_FRIENDS.toLong(), R.string.groups_friend_groups))
            for (groups in friendGroupsMethod.re!!.items) {
                items.add(Group(groups))
            }
            items[items.size - 1].setSeparatorVisibility(
                View.INVISIBLE)
        }

        if (recommendedGroupsMethod.re != null && !recommendedGroupsMethod.re!!.items.isEmpty()) {
            items.add(Section(SECTION_RECOMMENDED.toLong(), R.string.groups_recommended_groups))
            for (groups in recommendedGroupsMethod.re!!.items) {
                items.add(Group(groups))
            }
            items[items.size - 1].setSeparatorVisibility(View.INVISIBLE)
        }

        return items
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(seeMoreReceiver!!)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A fresh receiver is created and registered on every resume and unregistered in onPause,
        // so see-more taps are handled only while the tab is in the foreground.
        seeMoreReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "lv.draugiema.app.section.see-more" -> when (intent.getLongExtra("id", 0L).toInt()) {
                        SECTION_FRIENDS -> FragmentActivity.Builder(requireContext())
                            .fragmentClass(FriendsGroups::class.java)
                            .open()
                        SECTION_RECOMMENDED -> FragmentActivity.Builder(requireContext())
                            .fragmentClass(RecommendedGroups::class.java)
                            .open()
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            seeMoreReceiver!!, IntentFilter("lv.draugiema.app.section.see-more")
        )
    }

    companion object {

        const val SECTION_FRIENDS = -2
        const val SECTION_RECOMMENDED = -3

        /**
         * Built once when the class loads and shared by every instance. SELECT returns this same
         * list, not a copy.
         */
        private val selects: ArrayList<ApiSelect> = ArrayList()

        init {
            selects.add(GroupListSelect().all())
            selects.add(UserGroupsSelect().all())
            selects.add(ImageSelect().small().gm())
            selects.add(TopicSelect().pinned())
        }

        val SELECT: ArrayList<ApiSelect>
            get() = selects
    }
}
