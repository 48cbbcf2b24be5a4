/*
 * Runs a screen where the user picks a source image from the device or their profile album,
 * chooses a frame to lay over it, pans and zooms the picture, and saves the result. While resumed,
 * it listens to the view model's state and message streams; pausing clears those subscriptions.
 * Each incoming state is compared with the last rendered one, kept in `state`, so only the views
 * that changed are touched. Messages open pickers, show the source dialog or show toasts, and
 * picker results go back to the view model. Once the image size is known, the maximum zoom is set
 * and a listener starts recording the offsets and zoom that save sends.
 */
package lv.zentabex.app.sections.profile.picturestudio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.api.pic.struct.Frame
import lv.zentabex.app.App
import lv.zentabex.app.BaseActivity
import lv.zentabex.app.R
import lv.zentabex.app.attachment.MediaPicker
import lv.zentabex.app.databinding.ActivityPictureStudioBinding
import lv.zentabex.app.sections.common.base.functional.CompositeSubscriber
import lv.zentabex.app.sections.misc.galleryitempicker.GalleryAlbumPicker
import lv.zentabex.app.sections.misc.galleryitempicker.GalleryItemPicker
import lv.zentabex.app.sections.profile.picturestudio.framelist.FrameAdapter
import lv.zentabex.app.sections.profile.picturestudio.framelist.FrameItem
import lv.zentabex.app.utils.extensions.setLeftDrawable
import lv.zentabex.app.utils.text.link

class PictureStudioActivity : BaseActivity(), CompositeSubscriber {

	@Inject
	lateinit var glide: RequestManager

	@Inject
	lateinit var viewModel: PictureStudioViewModel

	private lateinit var frameAdapter: FrameAdapter

	private val disposables = CompositeDisposable()

	private lateinit var toast: Toast

	private var state: PictureStudioViewModel.State = PictureStudioViewModel.State()

	private lateinit var binding: ActivityPictureStudioBinding

	private var saveButton: MenuItem? = null

	private var sourceDialog: AlertDialog? = null

	/**
	 * Start centred at 0.5 with zoom 1.0 until the image listener reports a transform, and save
	 * sends whatever was last reported.
	 */
	private var offsetX = 0.5f
	private var offsetY = 0.5f
	private var zoom = 1.0f

	private fun createSourceDialog(): AlertDialog {
		val options: Array<CharSequence> = arrayOf(
				getString(R.string.rate_pick_from_device),
				getString(R.string.rate_pick_from_profile_pics))

		return AlertDialog.Builder(this)
				.setTitle(R.string.select_image_source)
				.setItems(options) { _, which -> onSourceSelected(which) }
				.create()
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// Request codes 1 and 2 match the ones passed in pickFromProfileAlbum and pickFromDevice,
		// and any result other than RESULT_OK is ignored.
		if (resultCode == Activity.RESULT_OK) {
			when (requestCode) {
				// profile album picker
				1 -> {
					if (data != null) {
						val result = GalleryAlbumPicker.parseResult(data).firstOrNull()

						if (result != null) {
							viewModel.selectProfileImage(result)
						}
					}
				}
				// device media picker
				2 -> {
					// Uses the first processed media entry; pickFromDevice asks for a single
					// image.
					viewModel.selectDeviceImage(MediaPicker.process(data)
							.first()
							.get()!!)
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The binding must exist before the setup calls below, because each of them reaches into
		// it.
		binding = ActivityPictureStudioBinding.inflate(layoutInflater).also { setContentView(it.root) }

		// Injection has to come before setupFrameList, which needs glide and viewModel.
		injectDependencies()
		setupToolbar()
		hideProgress()
		setupProfilePicture()
		createToast()
		setupFrameList()
		setupPickButton()
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.picture_studio, menu)
		// Kept so showLoading can enable or disable saving; it stays null until the menu is
		// created, hence the safe calls.
		saveButton = menu.findItem(R.id.action_done)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			android.R.id.home -> {
				onBackPressed()
				true
			}
			R.id.action_done -> {
				viewModel.save(offsetX, offsetY, zoom)
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun onPause() {
		super.onPause()
		// clear() disposes the current subscriptions but keeps the container usable, so onResume
		// can subscribe again.
		disposables.clear()
	}

	override fun onResume() {
		super.onResume()
		subscribe(viewModel.getState()) { renderState(it) }
		subscribe(viewModel.getMessages()) { handleMessage(it) }
	}

	override fun getCompositeDisposable(): CompositeDisposable = disposables

	override fun <T : Throwable> doOnError(error: T) {
	}

	private fun onSourceSelected(choice: Int) {
		when (choice) {
			// The indices follow the order of the options in createSourceDialog.
			0 -> viewModel.selectImageFromDevice()
			1 -> viewModel.selectImageFromProfileAlbum()
		}
	}

	private fun computeScale(viewSize: Int, imageSize: Int): Float {
		// The image size is divided by its zoom factor, then the view size by that; for a 1080
		// view and a 720 image: 720 / 1.25 = 576, and 1080 / 576 = 1.875.
		return (viewSize / (imageSize / zoomForImageSize(imageSize)))
	}

	private fun zoomForImageSize(imageSize: Int): Float {
		// Smaller images throw IllegalArgumentException; 360 to 720 inclusive gives 1.25, and
		// anything larger gives 2.0.
		require(imageSize >= 360) { "image size $imageSize is < 360" }
		return when (imageSize) {
			in 360..720 -> 1.25f
			else -> 2.0f
		}
	}

	private fun handleMessage(message: PictureStudioViewModel.Message) {
		when (message) {
			PictureStudioViewModel.Message.SelectFromDevice -> pickFromDevice()
			PictureStudioViewModel.Message.SelectFromProfileAlbum -> pickFromProfileAlbum()
			PictureStudioViewModel.Message.ShowDialog -> showSourceDialog()
			is PictureStudioViewModel.Message.Error -> showToast(
					when (message) {
						PictureStudioViewModel.Message.Error.UnknownError -> R.string.section_state_server_title
						PictureStudioViewModel.Message.Error.ImageTooSmall -> R.string.picture_studio_error_image_too_small
					}
			)
			is PictureStudioViewModel.Message.Notification -> {
				// showToast returns Unit, which is never null, so the activity always finishes
				// after the FrameApplied toast.
				when (message) {
					PictureStudioViewModel.Message.Notification.FrameApplied -> showToast(R.string.frame_applied)
				}.let { if (it != null) supportFinishAfterTransition() }
			}
		}
	}

	private fun setTransform(x: Float, y: Float, zoom: Float) {
		offsetX = x
		offsetY = y
		this.zoom = zoom
	}

	/**
	 * Each helper compares against the previous this.state, so the new state must be stored only
	 * after all of them have run.
	 */
	private fun renderState(state: PictureStudioViewModel.State) {
		showLoading(state.loading)
		renderFrames(state.frames, state.selectedFrame, state.profilePicture, state.localImageUri)
		showProfilePicture(state.profilePicture, state.localImageUri)
		showPiceditorLink(state.piceditorUrl)
		this.state = state
	}

	private fun pickFromDevice() {
		MediaPicker.Builder()
				.mimeType("image/*")
				.multiple(false)
				.open(this, 2)
	}

	private fun pickFromProfileAlbum() {
		GalleryItemPicker.pickProfileItem(this, 1, 1)
	}

	private fun updateMaxScale(imageSize: Int) {
		// Uses the view's current width, so the result depends on the view having been laid out.
		val scale = computeScale(binding.profilePicture.width, imageSize)
		binding.profilePicture.ssiv.maxScale = scale
	}

	private fun injectDependencies() {
		DaggerPictureStudioComponent.builder()
				.applicationComponent(App.component())
				.pictureStudioModule(PictureStudioModule(this))
				.build()
				.inject(this)
	}

	private fun setupFrameList() {
		frameAdapter = FrameAdapter(glide, object : FrameAdapter.Listener {
			override fun onFrameClicked(frame: Frame) {
				viewModel.selectFrame(frame)
			}
		})

		binding.frameList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
		binding.frameList.adapter = frameAdapter
	}

	private fun setupProfilePicture() {
		// onSize passes the shorter side, and the transform listener is installed only once the
		// size is known.
		val cb = GetImageSizeImageLoaderCallback(binding.profilePicture, object : GetImageSizeImageLoaderCallback.OnSizeListener {
			override fun onSize(width: Int, height: Int) {
				updateMaxScale(minOf(width, height))
				binding.profilePicture.ssiv.setOnImageEventListener(BackgroundOffsetAndScaleListener(binding.profilePicture.ssiv, object : BackgroundOffsetAndScaleListener.Listener {
					override fun onChange(x: Float, y: Float, zoom: Float) {
						setTransform(x, y, zoom)
					}
				}))
			}
		})
		binding.profilePicture.setImageLoaderCallback(cb)
	}

	private fun setupPickButton() {
		binding.pickImage.setOnClickListener { viewModel.selectImage() }
		val drawable = VectorDrawableCompat.create(resources, R.drawable.ic_camera, theme)
		binding.pickImage.setLeftDrawable(drawable)
	}

	private fun hideProgress() {
		binding.progress.visibility = View.GONE
	}

	private fun createToast() {
		// A single Toast is reused, so a new message replaces the text of the old one.
		toast = Toast.makeText(this, "", Toast.LENGTH_LONG)
	}

	private fun setupToolbar() {
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
	}

	private fun showSourceDialog() {
		// The dialog is built on first use and reused after that.
		if (sourceDialog == null) {
			sourceDialog = createSourceDialog()
		}
		sourceDialog!!.show()
	}

	private fun showToast(@StringRes stringRes: Int) {
		toast.setText(stringRes)
		toast.show()
	}

	private fun renderFrames(frames: List<Frame>?, selectedFrame: Frame?, profilePicture: Item?, localUri: Uri?) {
		// Prefers the profile picture's original URL and falls back to the local device URI.
		val imageUrl = profilePicture
				?.image
				?.original
				?.let { Uri.parse(it) } ?: localUri

		// The list is rebuilt only when the frames or the image differ from the last rendered
		// state, and each item carries the same image.
		if (frames != state.frames || imageUrl != state.profilePicture?.image?.middle ?: state.localImageUri) {
			frameAdapter.submitList(
					frames
							?.map { FrameItem(imageUrl, it) }
							?.also { it.firstOrNull()?.first = true })
		}

		// The overlay loads only when the selection changes to a non-null frame; a null selection
		// leaves the current overlay in place.
		if (selectedFrame != state.selectedFrame && selectedFrame != null) {
			selectedFrame.image
					?.original
					?.also {
						Glide.with(this)
								.load(it)
								.transition(DrawableTransitionOptions.withCrossFade())
								.into(binding.frameOverlay)
					}
		}
	}

	private fun showLoading(loading: Boolean) {
		// Views are updated only when the loading flag flips.
		if (loading != state.loading) {
			binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
			saveButton?.isEnabled = !loading
		}
	}

	private fun showPiceditorLink(url: String?) {
		// The link is rebound only when the URL changes; a null URL leaves the existing text
		// alone.
		if (url != state.piceditorUrl) {
			url?.let {
				binding.filtersWeb.link(it) { viewModel.piceditorUrlClicked() }
			}
		}
	}

	private fun showProfilePicture(pic: Item?, localUri: Uri?) {
		// A profile picture with an original URL wins, and the local URI is shown only when there
		// is none.
		if (pic != state.profilePicture || localUri != state.localImageUri) {
			pic
					?.image
					?.original
					?.let { Uri.parse(it) }
					?.let { binding.profilePicture.showImage(it) }
					?: localUri?.also { binding.profilePicture.showImage(it) }

		}
	}

	companion object {
		@JvmStatic
		fun start(context: Context) = context.startActivity(Intent(context, PictureStudioActivity::class.java))
	}
}
