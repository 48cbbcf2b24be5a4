/*
 * Lets the user pick pictures either from one album or from their profile pictures, and hands the
 * chosen ones back to the calling activity as a JSON array. The companion launchers put a title, a
 * maximum count, a type and either an album id or a profile flag into the extras, then open this
 * fragment through FragmentActivity for a result. onLoad reads those arguments and builds one
 * paged request, and onLoadSuccessful wraps the response items as PictureItems. While the fragment
 * is resumed, a local broadcast receiver enforces maxItems on each selection change and refreshes
 * the menu. The done action returns the checked pictures with RESULT_OK.
 */
package lv.zentabex.app.sections.misc.galleryitempicker

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gallery.GetAlbumItems
import lv.zentabex.api.gallery.GetProfileItems
import lv.zentabex.api.gallery.select.AlbumItemsSelect
import lv.zentabex.api.gallery.select.EmbedSelect
import lv.zentabex.api.gallery.select.GifSelect
import lv.zentabex.api.gallery.select.ImageSelect
import lv.zentabex.api.gallery.select.ItemSelect
import lv.zentabex.api.gallery.select.SelectedUserSelect
import lv.zentabex.api.gallery.select.VideoSelect
import lv.zentabex.api.gallery.struct.AlbumItems
import lv.zentabex.api.like.select.GetReSelect
import lv.zentabex.api.say.select.WithSelect
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.misc.galleryitempicker.models.PictureItem
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import org.json.JSONArray
import org.json.JSONException

class GalleryItemPicker : SectionFragment() {

    /**
     * Set by onLoad; onLoadSuccessful and isLoadSuccessful read this request afterwards, so onLoad
     * must have run before either of them.
     */
    private var apiMethod : ApiMethod<*>? = null
    private var profilePicsMode = false
    /**
     * Falls back to 255 when no "type" argument is given, and is sent as GetAlbumItems.type only
     * in album mode.
     */
    private var pictureType = 255
    /**
     * Upper bound on checked pictures, enforced by the receiver; the default of 1 gives a single
     * choice.
     */
    private var maxItems = 1

    /**
     * Created in onResume and unregistered in onPause, so the !! in onPause relies on onResume
     * having run first.
     */
    private var itemSelectedReceiver : BroadcastReceiver? = null

    companion object {
        /**
         * Senders put the changed picture's id in "picture_id" and its new state in "checked"; the
         * receiver listens for this action alone.
         */
        const val ACTION_ITEM_SELECTED_CHANGE = "lv.zentabex.app.gallery-picker.item-selected-change"

        @JvmStatic
        fun getItems(data : Intent?) {

        }

        /**
         * Uses a fixed request code of 1, while pickProfileItem takes the code from its caller.
         */
        fun pickItem(activity : Activity, albumTitle : String, albumId : Int, maxItems : Int, type : Int) {
            val extras : Bundle = Bundle()
            extras.putString("title", albumTitle)
            extras.putInt("album_id", albumId)
            extras.putInt("max_items", maxItems)
            extras.putInt("type", type)
            FragmentActivity.Builder(activity)
                .fragmentClass(GalleryItemPicker::class.java)
                .extras(extras)
                .open(activity, 1)
        }

        fun pickProfileItem(activity: Activity, maxItems : Int, requestCode : Int) {
            val builder = createProfilePicturesBuilder(activity, maxItems)
            builder.open(activity, requestCode)
        }

        fun pickProfileItem(fragment: Fragment, maxItems : Int, requestCode : Int) {
            val builder = createProfilePicturesBuilder(fragment.requireContext(), maxItems)
            builder.open(fragment, requestCode)
        }

        /**
         * Shared by both pickProfileItem overloads; profile_pics=true makes onLoad use
         * GetProfileItems, so no album_id is needed here.
         */
        private fun createProfilePicturesBuilder(
            context: Context,
            maxItems: Int
        ) : FragmentActivity.Companion.FragmentActivityBuilder {
            val extras : Bundle = Bundle()
            extras.putString("title", context.getString(R.string.galleries_profile_pictures))
            extras.putInt("max_items", maxItems)
            extras.putInt("type", 0)
            extras.putBoolean("profile_pics", true)

            return FragmentActivity.Builder(context)
                .fragmentClass(GalleryItemPicker::class.java)
                .extras(extras)
        }
    }

    init {
        CrashlyticsHelper.setNavLevel("GalleryItemPicker")
        menuResource = R.menu.gallery_item_picker
    }

    init {
        grid = true
        preferredColumnWidth = 160
        divider = R.drawable.online_divider
        dividerSpacing = 1
    }

    override fun getTitle(): String? = null

    override fun isLoadSuccessful(): Boolean = isMethodValid(apiMethod)

    /**
     * The done action is shown only when at least one PictureItem is checked; the receiver calls
     * invalidateOptionsMenu so this recount runs again after each change.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        var count = 0
        for(item in adapter.items) {
            if(item is PictureItem) {
                if(item.checked) {
                    count++
                }
            }
        }
        menu.findItem(R.id.action_gallery_picker_done).isVisible = count > 0
    }

    /**
     * Arguments are read again on each load. Page size is six rows of the grid, e.g. 3 columns
     * give count = 18.
     */
    override fun onLoad(): List<ApiMethod<*>> {
        profilePicsMode = requireArguments().getBoolean("profile_pics", false)
        pictureType = requireArguments().getInt("type", 255)
        maxItems = requireArguments().getInt("max_items", 1)
        if(profilePicsMode) {
            val getProfileItems = GetProfileItems()
            apiMethod = getProfileItems
            getProfileItems.pg = page
            getProfileItems.count = adapter.getNumColumns() * 6
        } else {
            val getAlbumItems = GetAlbumItems()
            apiMethod = getAlbumItems
            getAlbumItems.pg = page
            getAlbumItems.aid = requireArguments().getInt("album_id", 0)
            getAlbumItems.count = adapter.getNumColumns() * 6
            getAlbumItems.type = pictureType
        }

        // onLoadSuccessful casts the response to AlbumItems in both modes, so the profile request
        // must also return that shape.
        apiMethod!!.addSelect(
            AlbumItemsSelect().all(),
            ItemSelect().image().canSelectUsers().aid().canDelete().canDownload().canEdit().canSetAsProfile().canShowCreator().comments().created().descriptionPlain().embed().gif().id().index().like().place().canComment().sayItem().type().uid().user().video().withUsers().selectedUserCount().selectedUsers(),
            ImageSelect().all(),
            EmbedSelect().src().h().w(),
            GifSelect().all(),
            GetReSelect().canLike().liked().id().type().count(),
            lv.zentabex.api.places.select.ItemSelect().id().idInt().name().location(),
            SelectedUserSelect().all(),
            lv.zentabex.api.say.select.ItemSelect().id().canRecommend().recCount().recommended().hideLike(),
            WithSelect().all(),
            VideoSelect().all()
        )

        return listOf(apiMethod!!)
    }

    /**
     * Every returned item becomes one PictureItem, and the result is appended as the next page of
     * the grid.
     */
    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val data = ArrayList<RecyclerItem<*>>()
        (apiMethod!!.re as AlbumItems).items.forEach {
            data.add(PictureItem(it))
        }

        // Paging stops once the page that was requested reaches the response's page count pgs.
        disableLoadMore = page >= (apiMethod!!.re as AlbumItems).pgs!!

        return data
    }

    /**
     * Each checked picture is serialized with toJSON; one that throws JSONException is only logged
     * and left out, so the array can hold fewer pictures than were checked.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if(menuItem.itemId == R.id.action_gallery_picker_done) {
            val data = Intent()
            val selectedItems = JSONArray()
            adapter.getItems().forEach {
                if(it is PictureItem) {
                    if(it.checked) {
                        try {
                            selectedItems.put(it.picture.toJSON())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // The array is passed as a string, so the caller has to parse "pictures" back into a
            // JSONArray.
            data.putExtra("pictures", selectedItems.toString())
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().supportFinishAfterTransition()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Unregistering before super stops selection broadcasts from reaching a paused fragment.
     */
    override fun onPause() {
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(itemSelectedReceiver!!)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // A fresh receiver is built on every resume, pairing with the unregister in onPause.
        itemSelectedReceiver = object : BroadcastReceiver(){
            override fun onReceive(context: Context, intent: Intent) {
                when(intent.action) {
                    ACTION_ITEM_SELECTED_CHANGE -> {
                        // The broadcast names only one changed picture, so the whole adapter is
                        // recounted to get the total.
                        var selectedCount = 0
                        for(item in adapter.getItems()) {
                            if(item is PictureItem) {
                                if(item.checked) {
                                    selectedCount++
                                }
                            }
                        }
                        // Acts only when the limit is exceeded. With maxItems 1 and a second tap,
                        // count is 2: every item is cleared and the tapped one re-checked, so the
                        // choice moves. With maxItems 3 and a fourth tap, count is 4 and that
                        // newly checked item is unchecked again.
                        if(selectedCount > maxItems) {
                            if(maxItems == 1) {
                                for(item in adapter.getItems()) {
                                    if(item is PictureItem) {
                                        item.checked = false
                                    }
                                }
                                // picture_id defaults to 0, and the cast assumes the adapter
                                // returns a PictureItem for that id.
                                val checkedItem = adapter.getItemById(intent.getIntExtra("picture_id", 0).toLong()) as PictureItem
                                checkedItem.checked = true
                                adapter.notifyDataSetChanged()
                            } else {
                                if(intent.getBooleanExtra("checked", false)) {
                                    val item = adapter.getItemById(intent.getIntExtra("picture_id", 0).toLong()) as PictureItem
                                    item.checked = false
                                    adapter.notifyItemChanged(adapter.getItemById(intent.getIntExtra("picture_id", 0).toLong()))
                                }
                            }
                        }
                        // Triggers onCreateOptionsMenu again so the done action's visibility
                        // follows the new count.
                        activity!!.invalidateOptionsMenu()
                    }
                }
            }
        }

        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(itemSelectedReceiver!!, IntentFilter(ACTION_ITEM_SELECTED_CHANGE))
    }
}
