/*
 * Shows a paged list of best pictures, one vote item per picture, and hands badge data to the
 * parent RateTabs when the first page loads. The base fragment takes the requests from onLoad for
 * the current page and builds the list items in onLoadSuccessful. One receiver, registered for the
 * fragment's lifetime, marks a voted picture in the list. A second receiver, active only while the
 * fragment is resumed, opens a picture viewer with the clicked picture and its neighbours
 * serialized to JSON.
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

import org.json.JSONArray
import org.json.JSONException

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.rate.Badges
import lv.zentabex.api.rate.GetBestPictures
import lv.zentabex.api.rate.select.PictureSelect
import lv.zentabex.api.rate.select.VoterSelect
import lv.zentabex.api.rate.struct.PictureItems
import lv.zentabex.api.users.select.UserSelect
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.rate.models.VoteBestPictureItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class RateBest : SectionFragment(), RateFabControls {

    override fun getTitle(): String? {
        return null
    }

    private val bestPictures: GetBestPictures
    private val badges: Badges

    private var pictureRatedReceiver: BroadcastReceiver? = null
    private var pictureClickReceiver: BroadcastReceiver? = null


    /**
     * Badges is not checked, so success depends only on the best-pictures request.
     */
    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(bestPictures)
    }

    init {
        bestPictures = GetBestPictures()
        bestPictures.addSelect(PictureSelect().all(), VoterSelect().all(),
                ImageSelect().large().w().h(),
                UserSelect().title().id().image(), lv.zentabex.api.users.select.ImageSelect().small())

        badges = Badges()
        // Forwards the response only when the parent is RateTabs.
        badges.setOnSuccessListener { response ->
            if (parentFragment != null && parentFragment is RateTabs) {
                (parentFragment as RateTabs).onBadgesLoaded(response)
            }
        }

        menuResource = R.menu.rate
        cardBackground = true
        fullWidth = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pictureRatedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "lv.zentabex.app.rate.picture-rated-changed" -> {
                        if (adapter != null) {
                            val id = intent.getIntExtra("picture_id", 0)
                            // Looks the picture up by id across all loaded items; a missing id or
                            // any other item type is ignored.
                            val item = adapter!!.getItemById(id.toLong())

                            if (item is VoteBestPictureItem) {
                                val pic = item.picture
                                pic.canVote = false
                                pic.hasSuperVoted = intent.getBooleanExtra("super_vote", false)

                                adapter!!.notifyItemChanged(item)
                            }
                        }
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(pictureRatedReceiver!!, IntentFilter("lv.zentabex.app.rate.picture-rated-changed"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(pictureRatedReceiver!!)

        super.onDestroy()
    }

    override fun onLoad(): List<ApiMethod<*>> {
        // The request page follows the base fragment's page on every load, unlike RateActual,
        // which keeps its own spotlight counter.
        bestPictures.pg = page

        return if (page == 1) Lists.newArrayList(*arrayOf<ApiMethod<*>>(bestPictures, badges))
        else Lists.newArrayList(*arrayOf<ApiMethod<*>>(bestPictures))
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = ArrayList<RecyclerItem<*>>()

        for (pic in (bestPictures.re as PictureItems).items) {
            items.add(VoteBestPictureItem(pic))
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
        // Paired with onResume, so picture clicks are handled only while the fragment is resumed.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(pictureClickReceiver!!)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        pictureClickReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "lv.zentabex.app.rate.best-picture-click" -> {
                        // A missing extra gives 0.
                        val id = intent.getLongExtra("id", 0)
                        val pictures = JSONArray()

                        // Index of the clicked item; it stays 0 if no item has the id, so the
                        // window is then taken from the start of the list.
                        var i = 0
                        for (item in adapter!!.items) {
                            if (item.id == id) {
                                i = adapter!!.items.indexOf(item)
                                break
                            }
                        }

                        // The window covers up to 19 positions, nine on each side of the click,
                        // clipped to the list; e.g. i = 3 with 30 items gives positions 0 to 12.
                        var x = Math.max(0, i - 9)

                        val end = Math.min(adapter!!.itemCount - 1, i + 9)

                        while (x <= end) {
                            // Non-picture items in the window are skipped, so fewer than 19
                            // pictures may be sent.
                            if (adapter!!.items[x] is VoteBestPictureItem) {
                                val item = adapter!!.items[x] as VoteBestPictureItem

                                try {
                                    pictures.put(item.picture.toJSON())
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                            }

                            x++
                        }

                        val bundle = Bundle()
                        // The viewer receives the current page, the clicked id and the
                        // neighbouring pictures as one JSON array string.
                        bundle.putInt("page", page)
                        bundle.putLong("id", id)
                        bundle.putString("pictures", pictures.toString())

                        FragmentActivity.Builder(requireContext())
                                .fragmentClass(RateBestPictures::class.java)
                                .extras(bundle)
                                .open()
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(pictureClickReceiver!!, IntentFilter("lv.zentabex.app.rate.best-picture-click"))
    }
}
