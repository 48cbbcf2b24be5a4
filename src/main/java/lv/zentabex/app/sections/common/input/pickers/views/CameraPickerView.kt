/*
 * Lets the user take a photo with the camera app and turns the saved file into a MediaPickerData
 * for the listener. onClick creates an empty jpg and asks onActionListener to start the capture;
 * the host must later pass the result into onActivityResult. photoFile carries the pending file
 * between those calls and survives recreation through SavedState. Reading type and size runs off
 * the main thread in one subscription, disposed on detach.
 */
package lv.zentabex.app.sections.common.input.pickers.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.View

import androidx.core.content.FileProvider

import com.google.common.base.Optional

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.input.pickers.PickerView
import lv.zentabex.app.sections.common.input.pickers.data.MediaPickerData
import lv.zentabex.app.sections.common.input.pickers.data.PickerData
import lv.zentabex.app.utils.CacheType
import lv.zentabex.app.utils.FileUtils
import lv.zentabex.app.utils.MediaUtil

import timber.log.Timber

class CameraPickerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : PickerView(context, attrs, defStyleAttr) {
    /**
     * Set by onClick and cleared by onActivityResult.
     */
    private var photoFile: File? = null

    /**
     * This is the only pending metadata job; it is replaced on each new result.
     */
    private var subscription: Disposable? = null

    /**
     * The base onActivityResult forwards only results carrying this code.
     */
    override val REQUEST_CODE: Int = CAMERA_PICKER_REQUEST_CODE

    /**
     * With this list empty, hasPermissions returns true once an Activity is found, so a click goes
     * straight to onClick.
     */
    override val PERMISSIONS: Array<String> = arrayOf()

    override val PERMISSION_BLOCKED_TITLE_RES: Int = R.string.request_storage_permission_blocked_dialog_title

    override val PERMISSION_BLOCKED_MESSAGE_RES: Int = R.string.request_storage_permission_blocked_dialog_text

    override val IMAGE_RESOURCE: Int = R.drawable.messages_add_take_picture

    /**
     * This is the same drawable as IMAGE_RESOURCE, so toggling active leaves the icon unchanged.
     */
    override val IMAGE_ACTIVE_RESOURCE: Int = R.drawable.messages_add_take_picture

    init {
        // A view needs an id for the framework to save and restore its state, which here holds
        // photoFile.
        this.id = R.id.comment_input_camera_picker_view
        this.setImageResource(IMAGE_RESOURCE)
    }

    public override fun onClick() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val photoDirectory = File("${App.getInstance().filesDir.absolutePath}/${CacheType.CAMERA.path}")

        // mkdir creates only the last level, so filesDir must exist. On failure the exception
        // leaves onClick uncaught.
        if (!photoDirectory.exists() && !photoDirectory.mkdir()) {
            throw IOException("Couldn't make ${CacheType.CAMERA.path} directory at ${App.getInstance().filesDir.absolutePath}")
        }

        // The timestamp is only a prefix; createTempFile adds random characters, so two shots in
        // one second still get distinct files.
        photoFile = File.createTempFile(SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()), ".jpg", photoDirectory)

        // Another app cannot write to a plain path in filesDir, so the camera gets a FileProvider
        // content Uri whose authority must match the declared provider.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.zentabex2.fileprovider", photoFile!!))

        onActionListener?.startActivityForResult(intent, REQUEST_CODE)
    }

    public override fun onActivityResult(resultCode: Int, data: Intent?) {
        // Any other result code leaves photoFile unchanged and delivers nothing.
        if (resultCode == Activity.RESULT_OK) {
            val file = photoFile

            if (file != null) {
                // Disposing the previous job means only the newest result reaches the listener.
                subscription?.dispose()

                subscription = Single.just(Uri.fromFile(file))
                        .map { uri ->
                            val mimeType = FileUtils.getMimeType(context, uri)!!

                            // Video and image types are measured; any other type is logged and
                            // yields null.
                            val dimension = when {
                                mimeType matches Regex("^(video)/.*$") -> MediaUtil.getVideoDimension(context, uri)
                                mimeType matches Regex("^(image)/.*$") -> MediaUtil.getImageDimension(uri)
                                else -> {
                                    Timber.e(IOException("User picked $mimeType mimeType"))
                                    null
                                }
                            }

                            // RxJava 2 map may not return null, so a missing dimension becomes
                            // Optional.absent, which the subscriber skips.
                            dimension?.let { Optional.of(MediaPickerData(uri, dimension.width, dimension.height, mimeType) as PickerData) } ?: Optional.absent()
                        }
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ pickerDataOptional ->
                            if (pickerDataOptional.isPresent) {
                                // This runs on the main thread because of observeOn.
                                onPickerDataListener?.onDataPicked(pickerDataOptional.get())
                            }
                        }, { e -> Timber.e(e, "While processing activity result") })
            }

            // The field is cleared at once, because the job already holds its own Uri.
            photoFile = null
        }
    }

    override fun onDetachedFromWindow() {
        // Any running job's callback is dropped, so the listener is not called after detach.
        subscription?.dispose()
        subscription = null
        super.onDetachedFromWindow()
    }

    override fun onSaveInstanceState(): Parcelable {
        // Wrapping the base state keeps photoFile across recreation between onClick and
        // onActivityResult.
        val superState = super.onSaveInstanceState()!!

        val savedState = SavedState(superState)

        photoFile?.let { file ->
            savedState.file = file
        }

        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // States not made by this class go unchanged to the base class.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        // The base class needs its own wrapped state, not the SavedState.
        super.onRestoreInstanceState(state.superState)

        photoFile = state.file
    }

    /**
     * photoFile is stored after an int flag: 1 followed by the serialized File, or 0 with nothing
     * after it.
     */
    class SavedState : View.BaseSavedState {
        var file: File? = null

        constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            if (parcel.readInt() != 0) {
                this.file = parcel.readSerializable() as File
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)

            val hasFile = file != null

            out.writeInt(if (hasFile) 1 else 0)

            file?.let { file ->
                out.writeSerializable(file)
            }
        }

        companion object {
            /**
             * The framework uses CREATOR to rebuild SavedState from a Parcel.
             */
            @JvmField val CREATOR: Parcelable.Creator<SavedState> = object: Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
