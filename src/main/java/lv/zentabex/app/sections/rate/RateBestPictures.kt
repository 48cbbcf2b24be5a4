/*
 * Shows the best-rated pictures inside a single spotlight item: it starts from pictures passed in
 * the fragment arguments and grows with further GetBestPictures pages. onLoad builds the spotlight
 * once from the argument JSON and sets the page to request. onLoadSuccessful either creates the
 * spotlight from the response or appends to it. Local broadcasts fetch further pages while the
 * fragment is resumed, and mark pictures as voted for the whole fragment lifetime.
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
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.rate.GetBestPictures
import lv.zentabex.api.rate.select.PictureSelect
import lv.zentabex.api.rate.select.VoterSelect
import lv.zentabex.api.rate.struct.Picture
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.rate.models.SpotlightItem
import lv.zentabex.app.sections.rate.models.VotePictureItem
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

import org.json.JSONArray

class RateBestPictures : SectionFragment()
{
    private val selects: MutableList<ApiSelect> = mutableListOf()
    private val getBestPictures: GetBestPictures = GetBestPictures()
    private var spotlight: SpotlightItem? = null

    private var pageInitialized: Boolean = false
    private var loadMoreReceiver: BroadcastReceiver? = null
    private var pictureRatedReceiver: BroadcastReceiver? = null

    init
    {
        CrashlyticsHelper.setNavLevel("RateBestPictures")

        // Base-section paging and refresh are turned off, so extra pages are fetched only through
        // the load-more broadcast registered in onResume.
        disableLoadMore = true
        disableRefresh = true

        selects.add(PictureSelect().all())
        selects.add(UserSelect().title().id().image())
        selects.add(VoterSelect().all())
        // Two different ImageSelect classes are used here: the api.base one requests large images
        // with width and height, and the users one requests small images.
        selects.add(ImageSelect().large().w().h())
        selects.add(lv.zentabex.api.users.select.ImageSelect().small())

        getBestPictures.addSelect(selects)
    }

    override fun getTitle(): String = getString(R.string.rate_best_pictures)
    override fun isLoadSuccessful() = isMethodValid(getBestPictures)
    override fun onLoad(): List<ApiMethod<*>>
    {
        // The starting page comes from the arguments only on the first load and is one past the
        // page already shown. An argument of 2 makes the first request ask for page 3. Later loads
        // keep the page set by the load-more receiver.
        if (!pageInitialized)
        {
            pageInitialized = true
            page = requireArguments().getInt("page", 0) + 1
        }

        getBestPictures.pg = page

        try
        {
            // Any failure here, such as a missing or malformed pictures argument, is caught and
            // printed. That leaves spotlight null, so onLoadSuccessful builds it from the response
            // instead.
            val picturesJson = JSONArray(requireArguments().getString("pictures")!!)

            if (spotlight == null)
            {
                val voteItems: MutableList<RecyclerItem<*>> = mutableListOf()

                // Index of the picture whose id matches the id argument. It stays 0 when none
                // matches, and the last match wins if ids repeat.
                var forceIndex = 0
                for(i in 0 until picturesJson.length())
                {
                    val voteItem = VotePictureItem(Picture.cast(picturesJson.optJSONObject(i)))
                    voteItems.add(voteItem)

                    if (voteItem.id.toLong() == requireArguments().getLong("id"))
                    {
                        forceIndex = i
                    }
                }

                spotlight = SpotlightItem(voteItems, 3)
                spotlight!!.forceIndex = forceIndex

                adapter.add(spotlight)
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }

        return listOf(getBestPictures)
    }

    /**
     * The first non-empty response creates the spotlight and returns it as the only new item.
     * Later responses are appended to the spotlight's own list and an empty list is returned, so
     * the adapter gets no new rows. An empty response changes nothing.
     */
    override fun onLoadSuccessful(): List<RecyclerItem<*>>
    {
        val items: MutableList<RecyclerItem<*>> = mutableListOf()
        val pictureItems: MutableList<RecyclerItem<*>> = mutableListOf()

        for (voteItem in getBestPictures.re!!.items)
        {
            pictureItems.add(VotePictureItem(voteItem))
        }

        if (pictureItems.size > 0)
        {
            if (spotlight == null)
            {
                spotlight = SpotlightItem(pictureItems, 3)
                items.add(spotlight!!)
            }
            else
            {
                spotlight!!.pictures.addAll(pictureItems)
            }
        }

        return items
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Registered in onCreate and removed in onDestroy, so rating updates are applied even
        // while the fragment is paused.
        pictureRatedReceiver = object : BroadcastReceiver()
        {
            override fun onReceive(context: Context, intent: Intent)
            {
                when (intent.action)
                {
                    "lv.zentabex.app.rate.picture-rated-changed" ->
                    {
                        val pictureId = intent.getIntExtra("picture_id", 0)
                        spotlight ?: return
                        // The return inside forEach leaves onReceive after the first matching
                        // picture, so at most one item changes per broadcast.
                        spotlight!!.pictures.forEach {
                            if (it.id.toLong() == pictureId.toLong())
                            {
                                val pictureItem = it as VotePictureItem

                                pictureItem.picture.canVote = false
                                pictureItem.picture.hasSuperVoted =
                                    intent.getBooleanExtra("super_vote", false)

                                if (activity != null)
                                {
                                    adapter?.notifyItemChanged(spotlight)
                                }

                                return
                            }
                        }
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(pictureRatedReceiver!!, IntentFilter("lv.zentabex.app.rate.picture-rated-changed"))
    }

    override fun onResume()
    {
        super.onResume()

        // A new receiver is created and registered on every resume and removed in onPause, so
        // load-more requests are served only while the fragment is visible. The page is
        // incremented before load is called.
        loadMoreReceiver = object : BroadcastReceiver()
        {
            override fun onReceive(context: Context, intent: Intent)
            {
                when (intent.action)
                {
                    "lv.zentabex.app.rate.rate-acutal.load-more" -> load(++page)
                }
            }
        }
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(loadMoreReceiver!!, IntentFilter("lv.zentabex.app.rate.rate-acutal.load-more"))
    }

    override fun onPause()
    {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(loadMoreReceiver!!)
        super.onPause()
    }

    override fun onDestroy()
    {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(pictureRatedReceiver!!)
        super.onDestroy()
    }
}
