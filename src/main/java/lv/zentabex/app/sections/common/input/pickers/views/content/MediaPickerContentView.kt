/*
 * Shows the device's images and videos in a horizontal strip, newest first, with a white floating
 * button in the bottom-end corner, and reports which item the user picks. The init block builds
 * the list and the button, then starts a cursor loader on the hosting activity. The loader queries
 * MediaStore, and onLoadFinished turns the rows into adapter items and re-applies earlier picks
 * through restoreSelection. Selecting an item through the adapter listener clears any other
 * selected item and forwards the pick to onPickerDataListener; onDataUnpicked lets outside code
 * clear one. pickedUris and managerState hold the selection and scroll position until items exist,
 * because a state restore can arrive before the cursor does.
 */
package lv.zentabex.app.sections.common.input.pickers.views.content

import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.common.primitives.Longs

import java.io.File

import lv.zentabex.app.R
import lv.zentabex.app.sections.common.input.pickers.OnPickerDataListener
import lv.zentabex.app.sections.common.input.pickers.data.MediaPickerData
import lv.zentabex.app.utils.recyclerview.decoration.HorizontalSpaceItemDecoration

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.design.floatingActionButton
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.wrapContent

/**
 * The context must be a FragmentActivity, because the init block casts it to reach the support
 * loader manager; any other context makes that cast throw ClassCastException.
 */
class MediaPickerContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr), LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Receives MediaPickerData built from an item's uri, width, height and MIME type when items
     * are selected or unselected in the list.
     */
    var onPickerDataListener: OnPickerDataListener? = null
    /**
     * Gets the button view, both on a real tap and when a finished load leaves the adapter empty.
     */
    var onFabClickListener: OnClickListener? = null

    /**
     * URIs to mark as selected once items are present; filled from saved state or from the current
     * selection just before a reload replaces the items.
     */
    private var pickedUris: Array<Uri>? = null
    /**
     * Layout manager state from a restore, applied by restoreSelection only while the adapter
     * holds items.
     */
    private var managerState: Parcelable? = null

    /**
     * onCreateLoader ignores the id it is given, so this value only keys the loader inside the
     * activity's LoaderManager.
     */
    private val loaderId: Int = -1
    /**
     * The "external" Files table holds every kind of file, so the selection below narrows it to
     * images and videos.
     */
    private val contentUri = MediaStore.Files.getContentUri("external")
    /**
     * onLoadFinished looks up each column index by name, so the order here does not matter.
     */
    private val projection = arrayOf(MediaStore.Files.FileColumns.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Files.FileColumns.MEDIA_TYPE
    )
    private val imageSelection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
    private val videoSelection =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

    /**
     * With the platform constants this reads "media_type=1 OR media_type=3", matching images and
     * videos only.
     */
    private val selection =
            imageSelection + " OR " + videoSelection

    private lateinit var recyclerView: RecyclerView
    private lateinit var fab: FloatingActionButton

    /**
     * Kept as a field so its scroll state can be saved in onSaveInstanceState and restored later.
     */
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    /**
     * Lazy because createAdapter needs this view; it is first read while the list is built in
     * init, so the listener is attached before any item is bound.
     */
    private val adapter by lazy {
        createAdapter(context, this)
    }

    init {
        id = R.id.comment_input_media_picker_content_view
        layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)

        // The Anko delegate adds each view built here directly to this FrameLayout in order, so
        // the button is drawn above the list.
        with(AnkoContext.createDelegate(this)) {
            recyclerView = recyclerView {
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                clipToPadding = false
                clipChildren = false

                adapter = this@MediaPickerContentView.adapter
                layoutManager = this@MediaPickerContentView.layoutManager
                // Puts 8dp of space between neighbouring items.
                addItemDecoration(HorizontalSpaceItemDecoration(dip(8), false))
                // Tells RecyclerView that adapter changes never change the list's own size.
                setHasFixedSize(true)
            }

            fab = floatingActionButton {
                layoutParams = LayoutParams(wrapContent, wrapContent, Gravity.BOTTOM or Gravity.END).apply {
                    rightMargin = context.dip(16)
                    bottomMargin = context.dip(16)
                }

                setImageResource(R.drawable.messages_add_image)
                size = FloatingActionButton.SIZE_NORMAL
                elevation = context.dip(5).toFloat()
                backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                // Inside this block this is the button, so the listener receives the button view.
                setOnClickListener { onFabClickListener?.onClick(this) }
            }
        }

        (context as FragmentActivity)
                .supportLoaderManager
                .initLoader(loaderId, Bundle(), this)
    }

    /**
     * Newest rows come first through the DATE_ADDED DESC sort order; id and args are not used.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return CursorLoader(
                context, contentUri, projection, selection, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"

        )
    }

    /**
     * Rows with a null or empty MIME type are skipped; every kept row gets an id read from
     * adapter.tempId at that moment.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor) {

        val dataColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
        val dateColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
        val widthColumn = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)
        val heightColumn = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)
        val mimeTypeColumn = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
        val mediaTypeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)

        val itemList: ArrayList<MediaPickerItem> = arrayListOf()
        // On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop never
        // runs and the empty-list branch below presses the button.
        cursor.moveToFirst()

        while (!cursor.isAfterLast) {
            val data = cursor.getString(dataColumn)
            // Items are file URIs built from the DATA path, and these URIs are what every
            // selection match compares.
            val uri = Uri.fromFile(File(data))
            val date = cursor.getLong(dateColumn)
            val width = cursor.getInt(widthColumn)
            val height = cursor.getInt(heightColumn)
            val mimeType = cursor.getString(mimeTypeColumn)
            val mediaType = cursor.getString(mediaTypeColumn)
            // The media type is read as a string and parsed; the selection allows only images or
            // videos, so anything not equal to the video type is an image.
            val isVideo = mediaType.toInt() == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

            if (!mimeType.isNullOrEmpty()) {
                val tempId = adapter.tempId.toLong()
                val item = MediaPickerItem(tempId, uri, date, width, height, mimeType, isVideo)
                itemList.add(item)
            }
            cursor.moveToNext()
        }

        // Newest first
        itemList.sortWith(Comparator { leftItem, rightItem -> Longs.compare(rightItem.date, leftItem.date) })
        // A reload keeps the items picked so far, so restoreSelection selects them again.
        if (!adapter.isEmpty()) pickedUris = adapter.getItems().filterIsInstance<MediaPickerItem>().filter { it.isSelected }.map { it.uri }.toTypedArray()
        // Clearing and adding replaces every item object and drops their isSelected flags, which
        // is why the call below must come after this.
        adapter.clear()
        adapter.addAll(itemList.toList())

        // This also applies any pending scroll state, now that items exist.
        restoreSelection()

        if (adapter.isEmpty()) {
            // No media to show, behave as if the button was pressed
            fab.callOnClick()
        }
    }

    /**
     * Matches by URI, so every item with that URI is cleared. A bound holder is redrawn directly,
     * otherwise the adapter is notified. No listener is called, so the unpick is not echoed back.
     */
    fun onDataUnpicked(uri: Uri) {
        adapter.getItems()
                .filterIsInstance<MediaPickerItem>()
                .filter { it.uri == uri }
                .forEach {
                    it.isSelected = false

                    val holder = recyclerView.findViewHolderForItemId(it.id) as? MediaPickerHolder

                    if (holder != null) {
                        holder.setItem(it)
                    } else {
                        adapter.notifyItemChanged(it)
                    }
                }
    }

    /**
     * Leaves the list empty until the next load delivers rows.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {
        adapter.clear()
    }

    /**
     * Stores the selected URIs and the layout manager state next to the view's own state.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()!!
        val savedState = SavedState(superState)
        val selectedUris = adapter.getItems()
                .filterIsInstance<MediaPickerItem>()
                .filter { it.isSelected }
                .map { it.uri }

        savedState.selectedUris = selectedUris.toTypedArray()
        savedState.managerParcelable = layoutManager.onSaveInstanceState()

        return savedState
    }

    /**
     * States of another type go to the superclass untouched. If this runs before the load
     * finishes, restoreSelection does nothing and the values wait for onLoadFinished.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)

        pickedUris = state.selectedUris
        managerState = state.managerParcelable
        restoreSelection()
    }

    /**
     * Example: pickedUris [u1] with items u0, u1, u2 marks only u1 selected and redraws it; u0 and
     * u2 keep their current flags. It does nothing while the adapter is empty.
     */
    private fun restoreSelection() {
        if (!adapter.isEmpty()) {
            pickedUris?.forEach {
                adapter.getItems()
                        .filterIsInstance<MediaPickerItem>()
                        .filter { uri -> it == uri.uri }
                        .forEach {
                            it.isSelected = true

                            val holder = recyclerView.findViewHolderForItemId(it.id) as? MediaPickerHolder

                            if (holder != null) {
                                holder.setItem(it)
                            } else {
                                adapter.notifyItemChanged(it)
                            }
                        }
            }

            managerState?.let {
                layoutManager.onRestoreInstanceState(it)
            }
        }
    }

    companion object {

        private fun createAdapter(context: Context, view: MediaPickerContentView): MediaPickerAdapter {
            val adapter = MediaPickerAdapter(context)

            adapter.mediaPickerItemListener = object : MediaPickerItemListener {

                // Keeps a single selection: if A is selected and B is tapped, A is cleared and
                // redrawn, then onDataPicked(B) fires; no onDataUnpicked is sent for A.
                override fun onSelected(item: MediaPickerItem) {
                    adapter.getItems()
                            .filterIsInstance<MediaPickerItem>()
                            .filter { it.id != item.id }
                            .filter { it.isSelected }
                            .forEach {
                                it.isSelected = false

                                val holder = view.recyclerView.findViewHolderForItemId(it.id) as? MediaPickerHolder

                                if (holder != null) {
                                    holder.setItem(it)
                                } else {
                                    adapter.notifyItemChanged(it)
                                }
                            }

                    val data = MediaPickerData(item.uri,
                            item.width,
                            item.height,
                            item.mimeType)
                    view.onPickerDataListener?.onDataPicked(data)
                }

                // Only reports the unpick; the item's flag is not changed here.
                override fun onUnSelected(item: MediaPickerItem) {
                    val data = MediaPickerData(item.uri,
                            item.width,
                            item.height,
                            item.mimeType)
                    view.onPickerDataListener?.onDataUnpicked(data)
                }
            }

            return adapter
        }
    }

    /**
     * Parcel order is the super state, then the URI array, then the layout manager state, and the
     * reading constructor must follow the same order.
     */
    class SavedState : BaseSavedState {

        /**
         * Set by onSaveInstanceState before the state is written; reading it while unset throws.
         */
        lateinit var selectedUris: Array<Uri>
        var managerParcelable: Parcelable? = null

        private constructor(parcel: Parcel) : super(parcel) {
            // readArray returns untyped elements, so each one is cast back to Uri.
            val arr = parcel.readArray(Uri::class.java.classLoader)
            selectedUris = arr!!.map { it as Uri }.toTypedArray()
            // Uses LinearLayoutManager's class loader to rebuild the saved layout state.
            managerParcelable = parcel.readParcelable(LinearLayoutManager::class.java.classLoader)
        }

        constructor(superState: Parcelable) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeArray(selectedUris)
            out.writeParcelable(managerParcelable, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {

                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
