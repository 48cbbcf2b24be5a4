/*
 * Shows the latest pictures to rate as one spotlight item in the fragment's list. Each load first
 * builds the spotlight from a JSON array in the arguments, focused on the picture whose id matches
 * the "id" argument, then runs GetLatest for the requested page. The results either create the
 * spotlight, if the arguments gave none, or are appended to it. A rated-changed broadcast marks
 * one picture as no longer votable and redraws the spotlight. A load-more broadcast, heard only
 * while resumed, moves to the next page and loads it.
 */
package lv.zentabex.app.sections.rate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.rate.GetLatest
import lv.zentabex.api.rate.select.PictureSelect
import lv.zentabex.api.rate.select.VoterSelect
import lv.zentabex.api.rate.struct.Picture
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.rate.models.SpotlightItem
import lv.zentabex.app.sections.rate.models.VotePictureItem
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

import org.json.JSONArray

class RateLatestPictures : SectionFragment() {

    /**
     * Null until the first load builds it; the rated-changed receiver ignores broadcasts until
     * then.
     */
    private var spotlight: SpotlightItem? = null
    private var loadMoreReceiver: BroadcastReceiver? = null
    private var ratedChangedReceiver: BroadcastReceiver? = null

    /**
     * Filled once in init and handed to latestRequest, so each page is requested with the same
     * fields.
     */
    private val selects = ArrayList<ApiSelect>()
    private val latestRequest = GetLatest()

    override fun getTitle() = getString(R.string.rate_new_pictures)
    override fun isLoadSuccessful() = isMethodValid(latestRequest)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ratedChangedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "lv.zentabex.app.rate.picture-rated-changed" -> {
                        if (spotlight == null) return
                        // A missing extra gives 0; the id is widened to Long to match item ids,
                        // e.g. 42 becomes 42L.
                        val id = intent.getIntExtra("picture_id", 0)

                        val pictures = spotlight!!.pictures
                        var pictureItem: RecyclerItem<*>? = null
                        for (rateItem in pictures) {
                            if (rateItem.id == id.toLong()) {
                                pictureItem = rateItem
                                break
                            }
                        }

                        // A picture that is not in the spotlight is left alone.
                        if (pictureItem == null) return
                        // Set as already rated
                        (pictureItem as VotePictureItem).picture.canVote = false
                        // The flag falls back to false when the broadcast has no "super_vote"
                        // extra.
                        pictureItem.picture.hasSuperVoted = intent.getBooleanExtra("super_vote", false)

                        // The picture is already updated, so a later redraw will still show it as
                        // rated.
                        if (activity == null || adapter == null) return
                        adapter.notifyItemChanged(spotlight)
                    }
                }
            }
        }
        // Registered for the whole life of the fragment, so rated changes arrive even while it is
        // paused.
        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(
                        ratedChangedReceiver!!,
                        IntentFilter(
                                "lv.zentabex.app.rate.picture-rated-changed"
                        )
                )
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(ratedChangedReceiver!!)
        super.onDestroy()
    }

    override fun onLoad(): List<ApiMethod<*>> {
        // The page in the arguments is an offset: with argument 2 and fragment page 1 the request
        // asks for page 3.
        latestRequest.pg = page + requireArguments().getInt("page", 0)

        // Find spotlight
        try {
            val json = requireArguments().getString("pictures")
            val pics = JSONArray(json)
            val picturesLen = pics.length()
            // The spotlight is built from arguments only once, so later pages skip this block.
            if (spotlight == null) {
                var i = 0
                val urItems = ArrayList<VotePictureItem>()
                var spotlightIndex = 0
                while (i < picturesLen) {
                    val spotlight = Picture.cast(pics.optJSONObject(i))
                    val item = VotePictureItem(spotlight)
                    urItems.add(item)
                    // If no picture matches, spotlightIndex stays 0 and the first picture is
                    // focused.
                    if (item.id == requireArguments().getLong("id"))
                        spotlightIndex = i
                    i++
                }
                if (urItems.isNotEmpty()) {
                    spotlight = SpotlightItem(urItems as List<RecyclerItem<*>>, 3)
                    spotlight!!.forceIndex = spotlightIndex
                    // Added straight to the adapter because this path returns no items from
                    // onLoadSuccessful.
                    adapter.add(spotlight)
                }
            }
        } catch (e: Exception) {
            // A missing or malformed "pictures" string only prints the error, and the request is
            // still sent.
            e.printStackTrace()
        }

        return listOf(latestRequest)
    }

    override fun onLoadSuccessful(): MutableList<RecyclerItem<*>> {
        val urItems = ArrayList<RecyclerItem<*>>()
        val pictures = ArrayList<VotePictureItem>()
        for (pi in latestRequest.re!!.items)
            pictures.add(VotePictureItem(pi))

        // Load more
        if (pictures.size > 0) {
            // This branch runs only when the arguments did not build a spotlight.
            if (spotlight == null) {
                // Set spotlight
                spotlight = SpotlightItem(pictures as List<RecyclerItem<*>>, 3)
                // If no id matches, forceIndex keeps its default.
                for ((index, rateItem) in pictures.withIndex())
                    if (rateItem.id == requireArguments().getLong("id"))
                        spotlight!!.forceIndex = index

                // Add spotlight to recycler-view
                urItems.add(spotlight!!)
                return urItems
            } else {
                // Add to spotlight
                spotlight!!.pictures.addAll(pictures)
            }
        }
        // When appending, the list stays empty, so no new rows are added and the spotlight grows
        // in place.
        return urItems
    }

    override fun onPause() {
        // Paired with the registration in onResume, so load-more broadcasts are ignored while
        // paused.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(loadMoreReceiver!!)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        loadMoreReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "lv.zentabex.app.rate.rate-acutal.load-more" -> {
                        // The page is advanced before load, so each broadcast fetches the next
                        // page.
                        page++
                        load(page)
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(
                        loadMoreReceiver!!,
                        IntentFilter(
                                "lv.zentabex.app.rate.rate-acutal.load-more"
                        )
                )
    }

    init {
        CrashlyticsHelper.setNavLevel("RateLatestPictures")
        // Built-in load-more and refresh are off, so paging happens only through the load-more
        // broadcast.
        disableLoadMore = true
        disableRefresh = true

        selects.add(PictureSelect().all())
        selects.add(UserSelect().id().title().image())
        selects.add(ImageSelect().small())
        selects.add(VoterSelect().all())
        selects.add(lv.zentabex.api.base.select.ImageSelect().large().w().h())

        // Runs during construction, before any onLoad, so the first request already carries all
        // selects.
        latestRequest.addSelect(selects)
    }
}
