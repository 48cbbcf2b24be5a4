/*
 * Shows the current rating feed. Page 1 holds a mosaic of up to four pictures, an optional prompt
 * to add the user's profile picture, a timer item and a spotlight carousel; later spotlight pages
 * are merged into that carousel on demand. The base fragment calls onLoad for the API requests to
 * run, checks isLoadSuccessful, then calls onLoadSuccessful to turn the responses into list items.
 * Two local broadcasts drive it after that: one marks a spotlight picture as voted, and the other
 * requests the next spotlight page.
 */
package lv.zentabex.app.sections.rate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.common.collect.Lists

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.rate.Badges
import lv.zentabex.api.rate.GetFirstpage
import lv.zentabex.api.rate.GetInfo
import lv.zentabex.api.rate.GetSpotlight
import lv.zentabex.api.rate.ProfilePicInTop
import lv.zentabex.api.rate.select.PictureSelect
import lv.zentabex.api.rate.struct.Firstpage
import lv.zentabex.api.rate.struct.GetInfoRe
import lv.zentabex.api.rate.struct.Picture
import lv.zentabex.api.rate.struct.PictureItems
import lv.zentabex.api.rate.struct.ProfilePicInTopRe
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.App
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.rate.models.RateAddProfilePicItem
import lv.zentabex.app.sections.rate.models.RateMosaic
import lv.zentabex.app.sections.rate.models.RateTimerItem
import lv.zentabex.app.sections.rate.models.SpotlightItem
import lv.zentabex.app.sections.rate.models.VotePictureItem
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class RateActual : SectionFragment(), RateFabControls {

    override fun getTitle(): String? {
        return null
    }

    /**
     * Requests are built once in init and reused on every load, so their select settings and the
     * spotlight page counter persist across reloads.
     */
    private val info: GetInfo
    private val spotlight: GetSpotlight
    private val firstPage: GetFirstpage
    private val badges: Badges
    private val profilePicInTop: ProfilePicInTop

    /**
     * The carousel currently in the list. Later spotlight pages are appended to its pictures
     * instead of adding a new item, and the rated receiver looks pictures up in it; it is null
     * until a load returns spotlight results.
     */
    private var spotlightItem: SpotlightItem? = null

    private var loadMoreReceiver: BroadcastReceiver? = null
    private var pictureRatedReceiver: BroadcastReceiver? = null

    /**
     * Badges is not checked, so success depends only on the other four requests.
     */
    override fun isLoadSuccessful(): Boolean {
        return (isMethodValid(info)
                && isMethodValid(spotlight)
                && isMethodValid(firstPage)
                && isMethodValid(profilePicInTop))
    }

    init {
        cardBackground = true
        // Further spotlight pages are requested through the ACTION_LOAD_MORE receiver registered
        // in onResume.
        disableLoadMore = true
        info = GetInfo()
        badges = Badges()

        spotlight = GetSpotlight()
        // Starts at 1; the load-more receiver increments it and onLoad resets it whenever page 1
        // is loaded.
        spotlight.pg = 1
        spotlight.addSelect(PictureSelect().all(),
                ImageSelect().large().w().h(),
                UserSelect().id().title().image(),
                lv.zentabex.api.users.select.ImageSelect().small())

        firstPage = GetFirstpage()
        firstPage.pg = 1
        firstPage.addSelect(PictureSelect().all(),
                ImageSelect().gm().large().w().h())

        profilePicInTop = ProfilePicInTop()

        // Forwards the response only when the parent is RateTabs; otherwise it is dropped.
        badges.setOnSuccessListener { response ->
            if (parentFragment != null && parentFragment is RateTabs) {
                (parentFragment as RateTabs).onBadgesLoaded(response)
            }
        }

        menuResource = R.menu.rate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reacts to a vote on a picture by disabling further votes on the matching carousel
        // picture and recording whether it was a super vote.
        pictureRatedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "lv.zentabex.app.rate.picture-rated-changed" -> {
                        if (spotlightItem != null) {
                            // A missing extra gives 0, which matches only a picture whose id is 0.
                            val id = intent.getIntExtra("picture_id", 0)

                            for (item in spotlightItem!!.pictures) {
                                if (item.id == id.toLong()) {
                                    val pic = (item as VotePictureItem).picture
                                    pic.canVote = false
                                    pic.hasSuperVoted = intent.getBooleanExtra("super_vote", false)

                                    // The picture is updated either way; the carousel is only
                                    // redrawn while the fragment is attached and has an adapter.
                                    if (activity != null && adapter != null) {
                                        adapter!!.notifyItemChanged(spotlightItem)
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
        // Registered for the whole fragment lifetime and removed in onDestroy, so votes broadcast
        // while this fragment is paused still update the carousel.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(pictureRatedReceiver!!, IntentFilter("lv.zentabex.app.rate.picture-rated-changed"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(pictureRatedReceiver!!)

        super.onDestroy()
    }

    override fun onLoad(): List<ApiMethod<*>> {
        // Page 1 is a full refresh, so the spotlight returns to its first page; later loads keep
        // the pg set by the load-more receiver. Badges are only requested on page 1. Example:
        // after two load-more broadcasts pg is 3, and load(2) fetches spotlight page 3.
        if (page == 1) spotlight.pg = 1
        return if (page == 1) Lists.newArrayList(*arrayOf<ApiMethod<*>>(info, spotlight, firstPage, profilePicInTop, badges))
        else Lists.newArrayList(*arrayOf<ApiMethod<*>>(info, spotlight, firstPage, profilePicInTop))
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = ArrayList<RecyclerItem<*>>()

        // Updated on every load, including load-more pages.
        App.RATE_SUPERVOTES_LEFT = (info.re as GetInfoRe).superVotes.toInt()

        if (page == 1) {
            //generate mosaic

            val pictures = (firstPage.re as Firstpage).pictures.take(4)
            // take(4) keeps at most four first-page pictures, fewer if the response has fewer.
            val mosaicPictures = ArrayList<Picture>(pictures.size)

            for (fPicture in pictures) {
                mosaicPictures.add(fPicture.picture)
            }

            val mosaic = RateMosaic(mosaicPictures)
            items.add(mosaic)

            //add profile picture

            if (!(profilePicInTop.re as ProfilePicInTopRe).picInTop
                    && (profilePicInTop.re as ProfilePicInTopRe).canAdd) {
                items.add(RateAddProfilePicItem(Storage.getUserImageLarge(context)))
            }

            //add spotlight timer item
            items.add(RateTimerItem())
        }

        //spotlight

        val spotlightPictures = ArrayList<RecyclerItem<*>>()

        for (pic in (spotlight.re as PictureItems).items) {
            spotlightPictures.add(VotePictureItem(pic))
        }

        // An empty spotlight response adds nothing and leaves any existing carousel untouched.
        if (spotlightPictures.size > 0) {
            // Page 1, or the first spotlight results, build a fresh carousel. On later pages the
            // new pictures go inside the existing item, which is not returned again, so those
            // loads return an empty list.
            if (spotlightItem == null || page == 1) {
                spotlightItem = SpotlightItem(spotlightPictures, 1)
                spotlightItem!!.forceIndex = 0
                items.add(spotlightItem!!)
            } else {
                // Appends each picture whose id is not already in the carousel, keeping the
                // existing order; e.g. existing ids 1,2,3 and page ids 3,4 give 1,2,3,4.
                for (item1 in spotlightPictures) {
                    var exists = false

                    for (item2 in spotlightItem!!.pictures) {
                        if (item2.id == item1.id) {
                            exists = true
                            break
                        }
                    }

                    if (!exists) {
                        spotlightItem!!.pictures.add(item1)
                    }
                }
            }
        }

        return items
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                FragmentActivity.Builder(requireContext())
                        .fragmentClass(RateFilter::class.java)
                        .open()

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Paired with onResume, so load-more broadcasts are handled only while the fragment is
        // resumed.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(loadMoreReceiver!!)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // A new receiver is created on each resume; the previous one was removed in onPause.
        loadMoreReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    ACTION_LOAD_MORE -> {
                        // pg is advanced only when set. load(2) then calls onLoad with page 2,
                        // which leaves this pg as it is.
                        if (spotlight.pg != null) {
                            spotlight.pg = spotlight.pg!! + 1
                        }

                        load(2)
                    }
                }
            }
        }

        val intentFilter = IntentFilter(ACTION_LOAD_MORE)
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(loadMoreReceiver!!, intentFilter)
    }

    companion object {

        const val ACTION_LOAD_MORE = "lv.zentabex.app.rate.rate-acutal.load-more"
    }
}
