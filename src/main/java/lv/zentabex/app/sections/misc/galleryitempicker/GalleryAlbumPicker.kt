/*
 * A section fragment that lists the user's gallery albums, one page at a time, through a single
 * reused GetUserAlbums request. While the fragment is resumed, a local broadcast naming an album
 * opens GalleryItemPicker for that album. A RESULT_OK coming back under ITEM_PICKER is passed on
 * unchanged as this activity's result, and the activity then finishes. The companion pickItem
 * starts this picker with max_items and type extras, which onLoad and the receiver read back.
 * parseResult turns a returned "pictures" JSON array into Items.
 */
package lv.zentabex.app.sections.misc.galleryitempicker

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lv.zentabex.api.ApiMethod
import lv.zentabex.api.gallery.GetUserAlbums
import lv.zentabex.api.gallery.select.GetAlbumsReSelect
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.FragmentActivity
import lv.zentabex.app.R
import lv.zentabex.app.sections.misc.galleryitempicker.models.AlbumItem
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment
import org.json.JSONArray

class GalleryAlbumPicker : SectionFragment() {
    companion object {
        /**
         * This is the request code checked in onActivityResult.
         */
        const val ITEM_PICKER = 1

        const val ACTION_ALBUM_SELECTED = "lv.zentabex.app.gallery_item_picker.album-selected"

        fun parseResult(data: Intent) : List<Item> {
            val list: MutableList<Item> = ArrayList()

            // Any exception stops parsing, and the items read so far are returned, so a malformed
            // array yields a partial or empty list.
            try {
                val json = JSONArray(data.getStringExtra("pictures"))
                for (i in 0 until json.length()) {
                    val item = Item.cast(json.optJSONObject(i))
                    list.add(item)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return list
        }

        /**
         * The caller receives the outcome in its own onActivityResult under requestCode.
         */
        fun pickItem(fragment: Fragment, requestCode: Int, maxItems: Int, type: Int) {
            val bundle = Bundle()
            bundle.putInt("max_items", maxItems)
            bundle.putInt("type", type)

            FragmentActivity.Builder(fragment.requireContext()).apply {
                fragmentClass(GalleryAlbumPicker::class.java)
                extras(bundle)
            }.open(fragment, requestCode)
        }
    }

    /**
     * The same request object is reused for every page. Its selects are added once in init.
     */
    private val albumsRequest = GetUserAlbums()

    private var albumReceiver : BroadcastReceiver? = null

    init {
        CrashlyticsHelper.setNavLevel("GalleryAlbumPicker")

        albumsRequest.addSelect(GetAlbumsReSelect().all())
        albumsRequest.addSelect(AlbumItem.getSelects())
    }

    override fun getTitle() : String {
        return getString(R.string.gallery_picker_your_galleries)
    }

    override fun isLoadSuccessful(): Boolean {
        return isMethodValid(albumsRequest)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are not OK return before the super call.
        if(resultCode != Activity.RESULT_OK) return

        if(requestCode == ITEM_PICKER) {
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().supportFinishAfterTransition()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onLoad(): List<ApiMethod<*>> {
        albumsRequest.pg = page

        // count is null only on the first load, so type and page size are set once. The type
        // defaults to 255 if the argument is absent. With 3 columns, each page asks for 18 albums.
        if(albumsRequest.count == null) {
            albumsRequest.type = requireArguments().getInt("type", 255)
            albumsRequest.count = adapter.getNumColumns() * 6
        }

        return listOf(albumsRequest)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val itemList : MutableList<RecyclerItem<*>> = ArrayList()

        // This relies on isLoadSuccessful having confirmed the request through isMethodValid.
        for(album in albumsRequest.re!!.albums) {
            itemList.add(AlbumItem(album))
        }

        return itemList
    }

    override fun onPause() {
        // This is paired with the registration in onResume, so only the resumed fragment reacts to
        // selections.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(albumReceiver!!)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        albumReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when(intent.action) {
                    ACTION_ALBUM_SELECTED -> {
                        // An id missing from the adapter, including the default 0 when absent, is
                        // silently ignored.
                        val albumId = intent.getIntExtra("album_id", 0)
                        adapter.getItemById(albumId.toLong())?.let {
                            // Forwards the album's title and id, along with the original max_items
                            // and type arguments.
                            GalleryItemPicker.pickItem(
                                activity as BaseActivity,
                                (it as AlbumItem).album.title,
                                it.getId().toInt(),
                                arguments!!.getInt("max_items"),
                                arguments!!.getInt("type")
                            )
                        }
                    }
                }
            }
        }

        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(albumReceiver!!, IntentFilter(ACTION_ALBUM_SELECTED))
    }
}
