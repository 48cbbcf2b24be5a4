/*
 * Edits one draft row named by the content id argument. While started, it subscribes to the
 * model's contentFull stream and fills its code-built views from each emitted row and media list.
 * User edits and picker results go to CreateContentViewModel, and the binding flag stops
 * programmatic setText calls from being sent back. Publishing disables the menu item and calls
 * onPublish. The activity finishes on an upload event or after a background handoff, and a failure
 * event is passed to the model with a toast. On the final destroy, a draft with no status, no
 * album, no content and no media rows is deleted.
 */
package lv.zentabex.app.sections.common.create

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import lv.zentabex.api.kino.struct.Movie
import lv.zentabex.api.places.struct.Item
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.data.local.database.entities.Content
import lv.zentabex.app.data.local.database.entities.ContentMedia
import lv.zentabex.app.misc.collage.CollageView
import lv.zentabex.app.misc.collage.items.CollageItem
import lv.zentabex.app.misc.jobs.ContentUploadJob
import lv.zentabex.app.misc.jobs.ContentUploadWorker
import lv.zentabex.app.sections.common.picker.ProfilePickerDialog
import lv.zentabex.app.sections.common.picker.base.BasePickerActivity
import lv.zentabex.app.sections.common.picker.movie.MoviePickerActivity
import lv.zentabex.app.sections.common.picker.place.PlacePickerActivity
import lv.zentabex.app.sections.common.picker.user.UserPickerActivity
import lv.zentabex.app.sections.galleries.UserAlbums
import lv.zentabex.app.user.PostVisibility
import lv.zentabex.app.utils.CacheType
import lv.zentabex.app.views.capsule.LinkCapsuleView
import lv.zentabex.app.views.capsule.MovieCapsuleView
import lv.zentabex.app.views.capsule.PlaceCapsuleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip
import org.jetbrains.anko.doAsync

/**
 * The editor of one draft: profile, title (galleries), text, media collage, link, movie, place,
 * tagged people and privacy. Every edit goes to CreateContentViewModel, which writes the draft row;
 * the views follow the row through contentFull. Publishing hands the draft to ContentUploadWorker.
 */
class CreateContentFragment : Fragment(), CreateContentViewModel.OnPublishListener {

    /**
     * Created in onCreate before any view or callback uses it.
     */
    lateinit var viewModel: CreateContentViewModel

    /**
     * Cleared in onStop, so the row only updates the views between onStart and onStop. clear,
     * unlike dispose, leaves the container usable for the next onStart.
     */
    private val disposables = CompositeDisposable()

    private lateinit var userTextView: TextView
    private lateinit var titleEditText: EditText
    private lateinit var descriptionEditText: EditText
    private lateinit var progressTextView: TextView
    private lateinit var collageView: CollageView
    private lateinit var linkCapsuleView: LinkCapsuleView
    private lateinit var movieCapsuleView: MovieCapsuleView
    private lateinit var placeCapsuleView: PlaceCapsuleView
    private lateinit var withUsersTextView: TextView
    private lateinit var privacyButton: ImageButton

    /**
     * Null until the options menu is created. publishEnabled keeps the last LiveData value, so a
     * menu created later still starts in the right state.
     */
    private var publishMenuItem: MenuItem? = null
    private var publishEnabled = false

    /**
     * The last row emitted by contentFull; the pickers start from it.
     */
    private var content: Content? = null
    /**
     * The last media list from contentFull; showCollage builds the collage from it when no preview
     * is pending.
     */
    private var media: List<ContentMedia> = emptyList()
    /**
     * Preview items with the total count, from isProcessingPreview. When non-null it replaces the
     * draft's media in the collage.
     */
    private var preview: Pair<List<CollageItem>, Int>? = null

    /**
     * Set while the views are filled from the row, so the watchers don't write it back.
     */
    private var binding = false
    /**
     * The last URL sent to onLink. The same URL found again on later keystrokes is not requested
     * twice, while a different URL is.
     */
    private var requestedLink: String? = null
    /**
     * The file the camera writes into. It is saved in the instance state because the result can
     * arrive after the fragment is recreated.
     */
    private var photoFile: File? = null

    /**
     * Lazy, because the arguments can only be read once the fragment exists.
     */
    private val contentId by lazy { requireArguments().getLong(ARG_CONTENT_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Keyed by the content id, so each draft has its own model.
        viewModel = ViewModelProvider(this, CreateContentViewModel.Factory(contentId))
            .get(contentId.toString(), CreateContentViewModel::class.java)
        // Restores the camera file so REQUEST_CAMERA can still find it after recreation.
        photoFile = savedInstanceState?.getString(STATE_PHOTO_FILE)?.let { File(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = context.dip(16)

        userTextView = TextView(context).apply {
            setPadding(padding, padding, padding, context.dip(8))
            setTextColor(ResourcesCompat.getColor(resources, R.color.black_text, null))
            setOnClickListener { pickProfile() }
        }
        titleEditText = EditText(context).apply {
            setSingleLine()
            visibility = View.GONE
            // Skipped while binding, so a title set from the row is not written back.
            addTextChangedListener(afterTextChanged { if (!binding) viewModel.onTitleChanged(it) })
        }
        descriptionEditText = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            minLines = 3
            gravity = Gravity.TOP or Gravity.START
            // onDescriptionEdited checks binding itself, because it also looks for links.
            addTextChangedListener(afterTextChanged { onDescriptionEdited(it) })
        }
        progressTextView = TextView(context).apply { visibility = View.GONE }
        collageView = CollageView(context).apply { visibility = View.GONE }
        linkCapsuleView = LinkCapsuleView(context).apply { visibility = View.GONE }
        movieCapsuleView = MovieCapsuleView(context).apply { visibility = View.GONE }
        placeCapsuleView = PlaceCapsuleView(context).apply { visibility = View.GONE }
        withUsersTextView = TextView(context).apply {
            visibility = View.GONE
            setOnClickListener { pickUsers() }
        }
        // Kept as a field because bindContent changes its icon to the row's visibility.
        privacyButton = actionButton(PostVisibility.getDrawable(context)) { pickPrivacy() }

        val actions = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(context.dip(8), 0, context.dip(8), 0)
            addView(actionButton(R.drawable.ic_gallery_add) { pickMedia() })
            addView(actionButton(R.drawable.ic_camera) { takePicture() })
            addView(actionButton(R.drawable.ic_place_pin) { pickPlace() })
            addView(actionButton(R.drawable.ic_menu_cinema) { pickMovie() })
            addView(actionButton(R.drawable.ic_tag_people_black) { pickUsers() })
            addView(privacyButton)
        }

        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(userTextView)
            listOf(titleEditText, descriptionEditText, progressTextView, withUsersTextView).forEach {
                addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    leftMargin = padding
                    rightMargin = padding
                })
            }
            listOf(collageView, linkCapsuleView, movieCapsuleView, placeCapsuleView).forEach {
                addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = context.dip(8)
                })
            }
        }

        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, null))
            // Height 0 with weight 1 lets the scrolling form take the leftover space, keeping the
            // 48dp action bar at the bottom.
            addView(ScrollView(context).apply { addView(form) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(actions, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dip(48)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop with the view, not with the
        // fragment.
        viewModel.descriptionLive.observe(viewLifecycleOwner, Observer { setDescription(it) })
        viewModel.isProcessingProgress.observe(viewLifecycleOwner, Observer { showProgress(it) })
        viewModel.isProcessingPreview.observe(viewLifecycleOwner, Observer {
            preview = it
            showCollage()
        })
        viewModel.isPublishEnabled.observe(viewLifecycleOwner, Observer {
            // A null value counts as disabled.
            publishEnabled = it == true
            publishMenuItem?.isEnabled = publishEnabled
        })

        // The pickers asked for by the opener run once, not again after recreation.
        if (savedInstanceState == null) {
            val arguments = requireArguments()
            // The camera takes precedence when both flags are set.
            if (arguments.getBoolean(ARG_OPEN_CAMERA)) takePicture()
            else if (arguments.getBoolean(ARG_OPEN_GALLERY) && !arguments.getBoolean(ARG_EDIT)) pickMedia()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so upload events are handled only while the fragment
        // is started.
        EventBus.getDefault().register(this)
        // The row is read on the io scheduler and bound on the main thread.
        disposables.add(
            viewModel.contentFull
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bindContent(it.first, it.second) }, { })
        )
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A draft left with nothing in it is not kept.
        if (activity?.isFinishing == true) {
            // Copied to a local so the background block does not read the fragment after it is
            // destroyed.
            val contentId = contentId
            doAsync {
                val contentDao = App.getInstance().contentDao
                val draft = contentDao.load(contentId)
                // A row is kept if it has a status, an album id, any content, or any media row.
                if (draft.status == null && draft.albumId == null && draft.isEmpty()
                    && App.getInstance().contentMediaDao.loadAll(contentId).isEmpty()) {
                    contentDao.delete(draft)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString(STATE_PHOTO_FILE, it.absolutePath) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The item is added in code under MENU_PUBLISH and shown always in the bar.
        publishMenuItem = menu.add(Menu.NONE, MENU_PUBLISH, Menu.NONE, R.string.album_publish).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            isEnabled = publishEnabled
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_PUBLISH) {
            // The model enables this only for a draft with text, a link, a movie, a place, people
            // or valid media, so an empty post can't be published.
            if (publishEnabled) {
                // Disabled before onPublish, so a second tap can't start a second publish.
                publishEnabled = false
                item.isEnabled = false
                viewModel.onPublish(this)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on the model's worker thread when media still waits for upload: the worker finishes the
     * draft in the background, shown among the user's galleries.
     */
    override fun onPublishInBackground(userId: Int) {
        // If the fragment is detached, nothing is scheduled.
        val activity = activity ?: return
        ContentUploadWorker.scheduleJob()
        // The navigation and finish are posted to the main thread, since this method runs off it.
        activity.runOnUiThread {
            UserAlbums.open(activity, userId)
            activity.finish()
        }
    }

    /**
     * Either upload event ends the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSayUploaded(event: ContentUploadJob.OnSayUploaded) {
        activity?.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGalleryUploaded(event: ContentUploadJob.OnGalleryUploaded) {
        activity?.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadFailed(event: ContentUploadJob.OnUploadFailed) {
        // requireContext is reached only while the fragment is started, because events arrive only
        // between register and unregister.
        viewModel.onPublishFailed()
        Toast.makeText(requireContext(), R.string.network_error_message, Toast.LENGTH_SHORT).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or camera changes nothing.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQUEST_MEDIA -> {
                val clipData = data?.clipData
                // Multiple selections arrive in clipData and a single one in data. For example,
                // three picked files give three uris.
                val uris = if (clipData != null) (0 until clipData.itemCount).map { clipData.getItemAt(it).uri }
                else listOfNotNull(data?.data)
                if (uris.isNotEmpty()) viewModel.onUrisPicked(*uris.toTypedArray())
            }
            // photoFile is cleared before use, so the same photo can't be added twice.
            REQUEST_CAMERA -> photoFile?.let {
                photoFile = null
                viewModel.onUrisPicked(Uri.fromFile(it))
            }
            // A result of any other type is ignored by the as? cast.
            REQUEST_PLACE -> (data?.getSerializableExtra(BasePickerActivity.RESULT) as? Item)?.let { viewModel.onPlacePicked(it) }
            REQUEST_MOVIE -> (data?.getSerializableExtra(BasePickerActivity.RESULT) as? Movie)?.let { viewModel.onMoviePicked(it) }
            REQUEST_USERS -> {
                @Suppress("UNCHECKED_CAST")
                (data?.getSerializableExtra(BasePickerActivity.RESULT) as? ArrayList<User>)?.let { viewModel.onUsersPicked(it) }
            }
            // ContentSettingsActivity stores the chosen visibility, which this draft takes over.
            REQUEST_PRIVACY -> viewModel.onPermissionsChanged(PostVisibility.getPermissions(requireContext()))
        }
    }

    /**
     * Runs for each row emitted by contentFull. binding is true around every view update so the
     * watchers ignore them, then showCollage uses the new row and media.
     */
    private fun bindContent(content: Content, media: List<ContentMedia>) {
        this.content = content
        this.media = media
        binding = true

        userTextView.text = content.user.title

        // A draft counts as a gallery once it has media, an album id, or was opened for the
        // gallery. A say with one picked photo therefore shows the title field too.
        val gallery = media.isNotEmpty() || content.albumId != null || requireArguments().getBoolean(ARG_OPEN_GALLERY)
        titleEditText.visibility = if (gallery) View.VISIBLE else View.GONE
        // A focused title is not overwritten, so the row's echo of the user's own typing doesn't
        // reset the cursor.
        if (!titleEditText.hasFocus() && titleEditText.text.toString() != content.title) {
            titleEditText.setText(content.title)
            titleEditText.hint = content.defaultTitle
        }
        // The text is taken from the row only until the user types; later changes to it come
        // through descriptionLive.
        if (descriptionEditText.text.isEmpty() && !content.description.isNullOrEmpty()) {
            descriptionEditText.setText(content.description)
        }

        linkCapsuleView.visibility = if (content.link != null) View.VISIBLE else View.GONE
        // Each capsule is reassigned only when the URL or id differs, so an unchanged attachment
        // isn't rebound on every emission.
        if (linkCapsuleView.link?.url != content.link?.url) linkCapsuleView.link = content.link
        movieCapsuleView.visibility = if (content.movie != null) View.VISIBLE else View.GONE
        if (movieCapsuleView.movie?.id != content.movie?.id) movieCapsuleView.movie = content.movie
        placeCapsuleView.visibility = if (content.place != null) View.VISIBLE else View.GONE
        if (placeCapsuleView.place?.id != content.place?.id) placeCapsuleView.place = content.place

        withUsersTextView.visibility = if (content.withUsers.isEmpty()) View.GONE else View.VISIBLE
        // Names are joined with joinToString's default ", "; a null title shows as empty.
        withUsersTextView.text = content.withUsers.joinToString { it.title ?: "" }

        // A null visibility is shown with the icon for value 0.
        privacyButton.setImageResource(PostVisibility.getDrawableForValue(content.permissions.visibility ?: 0))

        binding = false
        showCollage()
    }

    /**
     * While picked files are processed their preview is shown; otherwise the draft's media, at
     * most four with the rest counted on the last one.
     */
    private fun showCollage() {
        // Copied to a local so the null check below smart-casts.
        val content = content
        // With no preview and six media, for example, items holds the first four and count is 6.
        val (items, count) = preview
            ?: Pair(media.take(4).map { CollageItem.fromContentMedia(it) }, media.size)

        // The collage is hidden until a row has been bound, even if preview items exist.
        if (items.isEmpty() || content == null) {
            collageView.visibility = View.GONE
            return
        }
        collageView.visibility = View.VISIBLE
        collageView.setItems(items, count)
        // The listeners are rebuilt with the current row each time.
        collageView.setOnItemClickListener(CollageItemClickListener(collageView, content))
        collageView.setOnMoreClickListener(CollageMoreClickListener(collageView, content))
    }

    private fun showProgress(progress: Pair<Int, Int>?) {
        progressTextView.visibility = if (progress == null) View.GONE else View.VISIBLE
        // For example, (2, 5) shows "2 / 5"; null hides the view.
        progressTextView.text = progress?.let { "${it.first} / ${it.second}" }
    }

    private fun setDescription(description: String?) {
        // Equal text returns early, so the cursor is not moved; null is compared as "".
        if (descriptionEditText.text.toString() == (description ?: "")) return
        binding = true
        descriptionEditText.setText(description)
        // Keeps the cursor at the end of the text set from the model.
        descriptionEditText.setSelection(descriptionEditText.text.length)
        binding = false
    }

    private fun onDescriptionEdited(text: String) {
        if (binding) return
        viewModel.onDescriptionChanged(text)

        // The first link typed is looked up once; its preview replaces its text.
        if (content?.link == null) {
            // Only the first URL match in the whole text is taken. For example, in "see a.com and
            // b.com", a.com is requested.
            val matcher = Patterns.WEB_URL.matcher(text)
            if (matcher.find()) {
                val url = matcher.group()
                if (url != requestedLink) {
                    requestedLink = url
                    viewModel.onLink(url)
                }
            }
        }
    }

    private fun pickProfile() {
        val context = requireContext()
        // The dialog opens only when there is more than one profile; with one, a tap does nothing.
        if (ProfilePickerDialog.getCount(context) > 1) {
            ProfilePickerDialog.Builder(context)
                .setOnProfilePickListener(ProfilePickedListener(this))
                .show()
        }
    }

    private fun pickMedia() {
        // Both image and video types can be picked, and several at once.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(intent, REQUEST_MEDIA)
    }

    private fun takePicture() {
        val context = requireContext()
        val photoDirectory = File("${App.getInstance().filesDir.absolutePath}/${CacheType.CAMERA.path}")
        // mkdir makes only the last directory, so the directory's parent must already exist.
        if (!photoDirectory.exists() && !photoDirectory.mkdir()) {
            throw IOException("Couldn't make ${CacheType.CAMERA.path} directory at ${App.getInstance().filesDir.absolutePath}")
        }
        // createTempFile adds a unique part after the timestamp prefix, so two photos in the same
        // second get different names.
        val file = File.createTempFile(SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()), ".jpg", photoDirectory)
        photoFile = file

        // With EXTRA_OUTPUT the camera writes the full image into the file, so the result intent's
        // data is not used.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, "com.zentabex2.fileprovider", file))
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    private fun pickPlace() {
        PlacePickerActivity.Builder(requireContext()).open(this, REQUEST_PLACE)
    }

    private fun pickMovie() {
        MoviePickerActivity.Builder(requireContext()).open(this, REQUEST_MOVIE)
    }

    private fun pickUsers() {
        // The picker opens with the draft's current tagged people already selected.
        UserPickerActivity.Builder(requireContext())
            .canPickMultiple(true)
            .selectedUsers(content?.withUsers ?: emptyList())
            .open(this, REQUEST_USERS)
    }

    private fun pickPrivacy() {
        ContentSettingsActivity.open(this, REQUEST_PRIVACY)
    }

    private fun actionButton(imageResource: Int, onClick: () -> Unit): ImageButton {
        return ImageButton(requireContext()).apply {
            setImageResource(imageResource)
            background = null
            // Zero width with weight 1 gives each button an equal share of the row.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            setOnClickListener { onClick() }
        }
    }

    /**
     * Only afterTextChanged is used, and a null Editable is passed on as "".
     */
    private fun afterTextChanged(block: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = block(s?.toString() ?: "")
    }

    companion object {
        private const val ARG_CONTENT_ID = "content_id"
        private const val ARG_OPEN_GALLERY = "open_gallery"
        private const val ARG_OPEN_CAMERA = "open_camera"
        private const val ARG_EDIT = "edit"
        private const val STATE_PHOTO_FILE = "photo_file"

        private const val MENU_PUBLISH = 1

        private const val REQUEST_MEDIA = 1
        private const val REQUEST_CAMERA = 2
        private const val REQUEST_PLACE = 3
        private const val REQUEST_MOVIE = 4
        private const val REQUEST_USERS = 5
        /**
         * Shares its value with ContentSettingsActivity's constant, so its result is matched here.
         */
        private const val REQUEST_PRIVACY = ContentSettingsActivity.CHANGE_PRIVACY_REQUEST

        @JvmStatic
        fun newInstance(contentId: Long, openGallery: Boolean, openCamera: Boolean, edit: Boolean = false): CreateContentFragment {
            return CreateContentFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_CONTENT_ID, contentId)
                    putBoolean(ARG_OPEN_GALLERY, openGallery)
                    putBoolean(ARG_OPEN_CAMERA, openCamera)
                    putBoolean(ARG_EDIT, edit)
                }
            }
        }
    }
}
