/*
 * Shows a batch of random pictures to vote on inside one spotlight row, loading pictures and, on
 * the first page only, badges. onLoad builds the request list, and onLoadSuccessful either starts
 * a new spotlight or appends the pictures to the saved one. Local broadcasts drive further loads,
 * filter refreshes and per-picture vote updates. The filter/vote receiver lives from onCreate to
 * onDestroy, while the load-more receiver is registered only between onResume and onPause. Badge
 * results are passed to a parent RateTabs fragment.
 */
package lv.zentabex.app.sections.rate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evernote.android.state.State
import com.google.common.collect.Lists

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.rate.Badges
import lv.zentabex.api.rate.GetRandomPictures
import lv.zentabex.api.rate.select.PictureSelect
import lv.zentabex.api.rate.select.VoterSelect
import lv.zentabex.api.rate.struct.BadgesRe
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.rate.models.SpotlightItem
import lv.zentabex.app.sections.rate.models.VotePictureItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class RateVote : SectionFragment() {
    /**
     * Kept in the instance state across recreation, so later pages append to the same spotlight
     * instead of replacing it.
     */
    @JvmField
    @State
    var spotlightItem: SpotlightItem? = null

    private val selects = ArrayList<ApiSelect>()
    private val badgesRequest = Badges()
    private val pictureRequest = GetRandomPictures()

    private var loadMoreReceiver: BroadcastReceiver? = null
    private var filtersChangedReceiver: BroadcastReceiver? = null

    override fun getFabIconRes(): Int {
        return 0
    }

    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(pictureRequest)
    }

    override fun getTitle(): String? {
        return null
    }

    override fun onLoad(): List<ApiMethod<*>> {
        // A negative category argument leaves the request's current category (0 from init)
        // unchanged.
        if (arguments != null && requireArguments().containsKey("category")) {
            val category = requireArguments().getInt("category")
            if (category >= 0) {
                pictureRequest.category = requireArguments().getInt("category")
            }
        }

        // Badges are fetched only with the first page; later pages request pictures alone.
        return if (page == 1) {
            Lists.newArrayList<ApiMethod<*>>(pictureRequest, badgesRequest)
        } else listOf<ApiMethod<*>>(pictureRequest)

    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = ArrayList<RecyclerItem<*>>()
        val picturesData = ArrayList<RecyclerItem<*>>()

        pictureRequest.re!!.pictures.forEach { info -> picturesData.add(VotePictureItem(info)) }

        // Read as (existing spotlight and not page 1) or no pictures. For example, page 2 with 10
        // pictures appends them to the saved spotlight and returns no new rows, page 1 with
        // pictures creates a fresh spotlight row, and an empty response never adds a row.
        if (spotlightItem != null && page != 1 || picturesData.isEmpty()) {
            spotlightItem?.apply {
                pictures.addAll(picturesData)
            }
        } else {
            spotlightItem = SpotlightItem(picturesData, 2)
            spotlightItem!!.forceIndex = 0
            items.add(spotlightItem!!)
        }

        return items
    }

    override fun onResume() {
        super.onResume()
        // A new receiver is created on each resume and unregistered in onPause, so load-more
        // broadcasts are handled only while the fragment is resumed.
        loadMoreReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == ACTION_LOAD_MORE) {
                    // Any load where page is not 1 fetches pictures only and appends them to the
                    // current spotlight.
                    load(2)
                }
            }
        }

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(loadMoreReceiver!!, IntentFilter(ACTION_LOAD_MORE))
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(loadMoreReceiver!!)

        super.onPause()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so filter and vote broadcasts are still handled
        // while the fragment is paused.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(filtersChangedReceiver!!)
        super.onDestroy()
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        filtersChangedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (action == ACTION_FILTERS_CHANGED) {
                    refresh()
                } else if (action == "lv.zentabex.app.rate.picture-rated-changed" && spotlightItem != null) {
                    // A missing extra yields 0, which only matches a picture whose id is 0.
                    val pictureId = intent.getIntExtra("picture_id", 0)

                    spotlightItem!!.pictures.forEach {
                        if (it.id == pictureId.toLong()) {
                            val picture = (it as VotePictureItem).picture
                            picture.canVote = false
                            picture.hasSuperVoted = intent.getBooleanExtra("super_vote", false)
                            // The picture data is updated even when the fragment is detached or
                            // the adapter is absent; only the row redraw is skipped.
                            if (activity != null && adapter != null) {
                                adapter!!.notifyItemChanged(spotlightItem)
                            }
                            // This non-local return from the inline forEach ends onReceive after
                            // the first matching picture.
                            return
                        }
                    }
                }
            }
        }

        val filter = IntentFilter(ACTION_FILTERS_CHANGED)
        filter.addAction("lv.zentabex.app.rate.picture-rated-changed")

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(filtersChangedReceiver!!, filter)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            FragmentActivity.Builder(requireContext()).fragmentClass(RateFilter::class.java).open()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Turns off the built-in load-more and refresh, sets default filters (no friends, age group 0,
     * no location, category 0) and attaches the field selections to the picture request.
     */
    init {
        menuResource = R.menu.rate
        disableLoadMore = true
        disableRefresh = true
        cardBackground = true
        selects.add(PictureSelect().all())
        selects.add(UserSelect().title().id().image())
        selects.add(ImageSelect().small())
        selects.add(VoterSelect().all())
        selects.add(lv.zentabex.api.base.select.ImageSelect().large().w().h())
        pictureRequest.friends = false
        pictureRequest.ageGroup = 0
        pictureRequest.location = null
        pictureRequest.category = 0
        pictureRequest.addSelect(selects)
        badgesRequest.setOnSuccessListener { notifyBadgesLoaded(this@RateVote, it) }
    }

    companion object {
        val ACTION_LOAD_MORE = "lv.zentabex.app.rate.rate-vote.load-more"
        val ACTION_FILTERS_CHANGED = "lv.drauigem.app.rate.rate-filters-changed"

        private fun notifyBadgesLoaded(vote: RateVote, badgesRe: BadgesRe) {
            val parent = vote.parentFragment
            // Badges are dropped when this fragment is not hosted inside RateTabs.
            if (parent != null && parent is RateTabs) {
                parent.onBadgesLoaded(badgesRe)
            }
        }
    }

}
