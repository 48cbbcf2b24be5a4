/*
 * Shows a default-user profile on top of the generic user profile fragment, and adds picture
 * changes, profile editing, blocking and abuse reports. Header clicks and menu items open other
 * screens or dialogs. Their results come back through onActivityResult, keyed by the companion
 * request codes, and each successful result is passed to the view model. The view model publishes
 * progress and toast events, which the fragment turns into dialogs and toasts. The pending camera
 * file is shared by the capture dialog, the result handler and the saved-instance bundle, so it
 * survives a recreation while the camera app is open.
 */
package lv.zentabex.app.sections.profile.users.userdefault

import android.app.Activity.RESULT_OK
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import lv.zentabex.api.users.struct.User
import lv.zentabex.api.users.struct.UserDefault
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.attachment.MediaPicker
import lv.zentabex.app.sections.galleries.viewer.GalleryActivity
import lv.zentabex.app.sections.misc.galleryitempicker.GalleryAlbumPicker
import lv.zentabex.app.sections.misc.galleryitempicker.GalleryItemPicker
import lv.zentabex.app.sections.profile.picturestudio.PictureStudioActivity
import lv.zentabex.app.sections.profile.users.user.UserProfileFragment
import lv.zentabex.app.sections.profile.users.userdefault.edit.EditProfileActivity
import lv.zentabex.app.utils.CacheType
import lv.zentabex.app.utils.dialogs.EditTextDialog
import lv.zentabex.app.utils.viewmodel.ProgressDialogLiveEvent
import lv.zentabex.app.utils.viewmodel.ToastLiveEvent

class UserDefaultProfileFragment : UserProfileFragment<UserDefault, UserDefaultProfileViewModel>() {

    /**
     * Temp file the camera app is told to write into. It is set only after the capture intent is
     * started, read back when the capture result arrives, and saved across recreation under
     * "state_camera_file".
     */
    private var cameraFile: File? = null

    /**
     * The model is fetched under userKey, so a recreated fragment with the same key gets the
     * stored instance rather than a fresh one built by the factory.
     */
    override fun onCreateViewModel(): UserDefaultProfileViewModel {
        // A model kept over a recreation takes this fragment's header listener.
        return ViewModelProvider(
            this, UserDefaultProfileViewModel.Factory(
                viewLifecycleOwner.lifecycle,
                App.component().getUserRepository(), user, createListener()
            )
        ).get(userKey, UserDefaultProfileViewModel::class.java).also { it.headerListener = createListener() }
    }

    /**
     * Launched with EDIT_PROFILE so that a successful edit result makes onActivityResult refresh
     * the profile.
     */
    private fun startEditProfile() {
        EditProfileActivity.start(this, EDIT_PROFILE)
    }

    /**
     * Each call builds a new listener object, and its callbacks read viewModel when they run, not
     * when the listener is created.
     */
    private fun createListener() = object : UserDefaultHeaderHolder.Listener {
        override fun editClicked() {
            startEditProfile()
        }

        override fun refresh() {
            viewModel.onRefresh()
        }

        // An existing profile picture opens in the gallery viewer. With no picture, only the owner
        // (logged-in id equal to the profile's id) gets the change-picture dialog, and a click
        // from anyone else does nothing.
        override fun imageClicked(v: View?) {
            val pictureId = viewModel.profileAlbum.re?.pid
            if (pictureId != null)
                GalleryActivity.Builder(v!!.context).pictureId(pictureId).autoPlay(true).open()
            else {
                if (App.getInstance().userId_ == viewModel.userDefault.id)
                    showChangePictureDialog()
            }
        }

    }

    /**
     * Returns silently when the fragment has no context or activity, because the dialog needs the
     * context and the media picker needs the activity.
     */
    private fun showChangePictureDialog() {
        val context = context ?: return
        val activity = activity
        if (activity == null || !isAdded)
            return

        // The index of the chosen item selects the source: 0 is the camera, 1 is device media, 2
        // is the user's galleries. Each source has its own request code so the result handler
        // knows how to read the returned data.
        AlertDialog.Builder(context)
                .setTitle(R.string.profile_change_picture_title)
                .setItems(R.array.profile_change_picture) { _, which ->
                    if (isAdded) {
                        when (which) {
                            0 -> {
                                val imageTakeIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                // The photo is written to a temp file in the app's camera cache directory
                                val path = CacheType.CAMERA.path
                                val appContext: Context = App.getInstance()
                                val cameraDir = File(appContext.filesDir.absolutePath + "/" + path)
                                if (!cameraDir.exists() && !cameraDir.mkdir())
                                    throw IOException("Couldn't make " + path + " directory at "
                                            + appContext.filesDir.absolutePath)
                                // The timestamp prefix is combined with createTempFile's own
                                // generated suffix, so two shots in the same second still get
                                // different names.
                                val photoFile = File.createTempFile(
                                        SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()), ".jpg", cameraDir)
                                // The camera app receives a content URI under this FileProvider
                                // authority instead of a raw file path.
                                val photoURI = FileProvider.getUriForFile(getContext()!!,
                                        "com.zentabex2.fileprovider", photoFile)
                                imageTakeIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                startActivityForResult(imageTakeIntent, CHANGE_PROFILE_PICTURE_CAPTURE)
                                // The result handler reads this field rather than the returned
                                // intent, because with EXTRA_OUTPUT the image is written to the
                                // given file.
                                cameraFile = photoFile
                            }
                            1 -> {
                                // Asks for a single image of any image type from device storage.
                                MediaPicker.Builder().mimeType("image/*").multiple(false).open(activity, CHANGE_PROFILE_PICTURE_PHONE_GALLERY)
                            }
                            2 -> {
                                // Picks one item from the profile galleries.
                                GalleryItemPicker.pickProfileItem(this, 1, CHANGE_PROFILE_PICTURE_GALLERY)
                            }
                        }
                    }
                }.setNegativeButton(R.string.cancel, null).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer keeps the dialog it last showed in its own field. Each new event first
        // dismisses that dialog, so a null event just closes it and a non-null event replaces it.
        viewModel.progressLive.observe(
            viewLifecycleOwner,
            object : Observer<ProgressDialogLiveEvent.ProgressData?> {
                private var progressDialog: ProgressDialog? = null
                override fun onChanged(value: ProgressDialogLiveEvent.ProgressData?) {
                    progressDialog?.dismiss()
                    progressDialog = null
                    if (value != null) {
                        val progressDialog = ProgressDialog(context)
                        value.titleRes?.also { progressDialog.setTitle(it) }
                        value.messageRes?.also { progressDialog.setMessage(getString(it)) }
                        progressDialog.setCancelable(value.cancelable)
                        progressDialog.show()
                        this.progressDialog = progressDialog
                    }
                }
            }
        )
        // Null toast data shows nothing, as showToast checks for it.
        viewModel.toast.observe(viewLifecycleOwner, Observer { data: ToastLiveEvent.ToastData? -> this.showToast(data) })
    }

    private fun showToast(data: ToastLiveEvent.ToastData?) {
        if (data != null)
            Toast.makeText(context, data.resId, data.duration).show()
    }

    /**
     * Results other than RESULT_OK, such as a cancelled capture, are ignored for every request
     * code, so nothing reaches the view model.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                CHANGE_PROFILE_PICTURE_CAPTURE -> {
                    // The picture URI is built from the stored temp file, which may have been
                    // restored from the bundle after a recreation.
                    cameraFile?.let {
                        viewModel.onChangePicture(Uri.fromFile(it))
                    }
                }
                CHANGE_PROFILE_PICTURE_PHONE_GALLERY -> {
                    // Only the first picked item is used, matching the single-selection picker.
                    MediaPicker.process(data).first().let {
                        viewModel.onChangePicture(it.get())
                    }
                }
                CHANGE_PROFILE_PICTURE_GALLERY -> {
                    viewModel.onChangePicture(GalleryAlbumPicker.parseResult(data!!).first())
                }
                // A successful result for this code marks invisibility as paid in the model.
                PAYMENT_HIDE_REQUEST_CODE -> {
                    viewModel.onInvisibilityPaid()
                }
                EDIT_PROFILE -> {
                    viewModel.onRefresh()
                }
            }
        }
    }

    /**
     * Owner-only and other-user items are toggled by the same flag. For example, when viewing your
     * own profile, me is true, so change picture, edit and picture studio are shown while block
     * and report abuse are hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.profile_user_default, menu)
        val own = listOf(
            R.id.action_change_picture,
            R.id.action_edit_profile,
            R.id.action_open_picture_studio
        )
        val other = listOf(R.id.action_block, R.id.action_report_abuse)
        val me = App.getInstance().userId_ == viewModel.userDefault.id

        own.forEach { menu.findItem(it).isVisible = me }
        other.forEach { menu.findItem(it).isVisible = !me }

        // One item serves both block and unblock, and its title follows the model's current block
        // state.
        if (viewModel.isBlockedByMe) {
            menu.findItem(R.id.action_block).setTitle(R.string.profile_unblock)
        } else {
            menu.findItem(R.id.action_block).setTitle(R.string.profile_block)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_change_picture -> {
                showChangePictureDialog()
                return true
            }
            R.id.action_report_abuse -> {
                // Text longer than 2 characters is sent as a report, and the lambda returns true.
                // For example, "spam" (4 characters) is sent, while "ok" (2 characters) returns
                // false and sends nothing.
                EditTextDialog.show(context, getString(R.string.profile_report_abuse),
                        getString(R.string.profile_report_abuse_hint), "",
                        getString(R.string.profile_report_abuse_report),
                        getString(R.string.profile_report_abuse_cancel)) { text: String ->
                    if (text.length > 2) {
                        viewModel.onReport(text)
                        return@show true
                    }
                    return@show false
                }
            }
            R.id.action_block -> {
                viewModel.onBlock()
                return true
            }
            R.id.action_edit_profile -> {
                startEditProfile()
                return true
            }
            R.id.action_open_picture_studio -> {
                context?.also {
                    PictureStudioActivity.start(it)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * File is Serializable, so the pending capture path can be put into the bundle and survive a
     * recreation while the camera app is in front.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraFile?.also {
            outState.putSerializable("state_camera_file", it)
        }
    }

    /**
     * The options menu is enabled only once a user has arrived, since onCreateOptionsMenu reads
     * the profile id and the block state from the model.
     */
    override fun onUser(user: User) {
        super.onUser(user)
        setHasOptionsMenu(true)
    }

    /**
     * If no camera file was saved, or the value is not a File, cameraFile is reset to null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraFile = savedInstanceState?.getSerializable("state_camera_file") as? File
    }

    /**
     * Request codes that tell the results apart in onActivityResult, so each value must stay
     * distinct.
     */
    companion object {
        const val CHANGE_PROFILE_PICTURE_CAPTURE = 1
        const val CHANGE_PROFILE_PICTURE_PHONE_GALLERY = 2
        const val CHANGE_PROFILE_PICTURE_GALLERY = 3
        const val PAYMENT_HIDE_REQUEST_CODE = 4
        const val EDIT_PROFILE = 5
    }
}
