/*
 * Picks media through a chooser and turns each returned URI into a sized media entry for the data
 * listener. onClick starts the chooser only while active. onActivityResult gathers URIs, then an
 * Rx chain reads each URI's mime type and dimensions on a new thread and delivers results on the
 * main thread. The shared disposable is replaced on each result and disposed on detach. Saved
 * state keeps the active flag, so restoring an active view rebuilds its content view.
 */
package lv.zentabex.app.sections.common.input.pickers.views

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import lv.zentabex.app.R
import lv.zentabex.app.attachment.MediaPicker
import lv.zentabex.app.sections.common.input.pickers.PickerView
import lv.zentabex.app.sections.common.input.pickers.data.MediaPickerData
import lv.zentabex.app.sections.common.input.pickers.views.content.MediaPickerContentView
import lv.zentabex.app.utils.FileUtils
import lv.zentabex.app.utils.MediaUtil
import org.jetbrains.anko.imageResource
import timber.log.Timber

class MediaPickerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : PickerView(context, attrs, defStyleAttr) {

    override val REQUEST_CODE = IMAGE_PICKER_REQUEST_CODE
    override val PERMISSIONS = emptyArray<String>()
    override val PERMISSION_BLOCKED_TITLE_RES = R.string.request_storage_permission_blocked_dialog_title
    override val PERMISSION_BLOCKED_MESSAGE_RES = R.string.request_storage_permission_blocked_dialog_text
    override val IMAGE_RESOURCE = R.drawable.messages_add_image
    override val IMAGE_ACTIVE_RESOURCE = R.drawable.messages_add_image_active

    /**
     * Holds the running processing chain so that a new result or a detach can cancel it.
     */
    var disposable: Disposable? = null

    init {
        id = R.id.comment_input_media_picker_view
        imageResource = IMAGE_RESOURCE
    }

    /**
     * Does nothing while inactive; when active, asks the action listener to start the image
     * chooser with REQUEST_CODE.
     */
    override fun onClick() {
        if (active) {
            val imagePickerIntent = MediaPicker.Builder().mimeType("image/*").build()
            onActionListener?.startActivityForResult(imagePickerIntent, REQUEST_CODE)
        }
    }

    override fun onActivityResult(resultCode: Int, data: Intent?) {
        // Only RESULT_OK with non-null data is handled; any other result is ignored without
        // logging.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val clipData = data.clipData
            val singleUri = data.data

            // Clip data with items takes priority, as with multiple selection; otherwise the
            // single data URI is used. For example, three clip items give three URIs, and an item
            // with no URI is dropped by mapNotNull.
            val uris: List<Uri> = when {
                clipData != null && clipData.itemCount > 0 -> {
                    val list = ArrayList<ClipData.Item>().apply {
                        for (i in 0 until clipData.itemCount) {
                            val item = clipData.getItemAt(i)
                            item?.let { add(item) }
                        }
                    }
                    list.mapNotNull { it.uri }
                }
                singleUri != null -> listOf(singleUri)
                else -> emptyList()
            }

            // Disposing the previous chain first means a new result cancels entries still being
            // processed from an earlier one.
            disposable?.dispose()
            disposable = Observable.fromIterable(uris)
                    .map {
                        // The !! throws when no mime type is found; that error reaches the error
                        // handler and ends the chain, so the remaining URIs are not processed.
                        val mime = FileUtils.getMimeType(context, it)!!

                        // Videos and images get their dimensions from different helpers; any other
                        // type is logged and yields null, which later becomes an absent entry.
                        val dimension = when {
                            mime.matches(Regex("^(video)/.*$")) -> MediaUtil.getVideoDimension(context, it)
                            mime.matches(Regex("^(image)/.*$")) -> MediaUtil.getImageDimension(it)
                            else -> {
                                Timber.e(IOException("User picked $mime mimeType"))
                                null
                            }
                        }

                        // Files whose size could not be read are skipped
                        dimension?.let { dim -> Optional.of(MediaPickerData(it, dim.width, dim.height, mime)) }
                                ?: Optional.absent<MediaPickerData>()
                    }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // Absent entries are dropped, and each present entry is delivered
                                // as a separate call.
                                if (it.isPresent) {
                                    onPickerDataListener?.onDataPicked(it.get())
                                }
                            },
                            { Timber.e(it, "While processing activity result") })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancels in-flight processing so that no listener is called after the view leaves the
        // window.
        disposable?.dispose()
    }

    override fun onSaveInstanceState(): Parcelable {
        // The !! relies on the superclass returning a non-null state.
        val parcelable = super.onSaveInstanceState()!!

        return SavedState(parcelable).also {
            it.active = active
        }
    }

    /**
     * State of any other type goes straight to the superclass, while a SavedState is unwrapped
     * first.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? SavedState

        if (savedState == null) {
            super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(savedState.superState)

            active = savedState.active

            // When restored as active, a new content view is added with the same data listener and
            // a button that starts the same chooser as onClick, and the content layout is made
            // visible.
            if (active) {
                contentLayout?.run {
                    addView(MediaPickerContentView(this@MediaPickerView.context).apply {
                        onPickerDataListener = this@MediaPickerView.onPickerDataListener
                        onFabClickListener = View.OnClickListener {
                            val imagePickerIntent = MediaPicker.Builder().mimeType("image/*").build()
                            onActionListener?.startActivityForResult(imagePickerIntent, REQUEST_CODE)
                        }
                    })
                }

                contentLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Wraps the superclass state together with the active flag.
     */
    class SavedState : View.BaseSavedState {

        var active: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        private constructor(`in`: Parcel) : super(`in`) {
            // The flag is stored as an int, where nonzero means true; it is read after the
            // superclass data, in the same order writeToParcel writes it.
            active = `in`.readInt() != 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (active) 1 else 0)
        }

        companion object {
            /**
             * Parcelable uses CREATOR to rebuild a SavedState from a parcel.
             */
            @JvmField val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
