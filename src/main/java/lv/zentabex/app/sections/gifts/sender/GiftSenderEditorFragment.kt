/*
 * Lets the user fill in a gift's title and text, choose receivers, and attach a picture or a
 * YouTube video before moving on to the designer step. Pickers are launched with request codes,
 * and their results arrive in onActivityResult, which updates the shared receivers list and
 * attachment fields. A picture is uploaded as soon as it is picked, and the Next menu item stays
 * disabled until the upload finishes or fails. Receivers and attachments are written to the Bundle
 * in onSaveInstanceState and read back in onViewCreated, while title and text fall back to the
 * fragment arguments in onViewStateRestored. Next hands everything to GiftSenderDesignerFragment.
 */
package lv.zentabex.app.sections.gifts.sender

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import lv.zentabex.api.base.struct.PicUploadRe
import lv.zentabex.api.upload.PicFromUrl
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.attachment.MediaPicker
import lv.zentabex.app.data.remote.api.MultipartStream
import lv.zentabex.app.databinding.GiftSenderEditorFragmentBinding
import lv.zentabex.app.sections.common.picker.base.BasePickerActivity
import lv.zentabex.app.sections.common.picker.user.UserPickerActivity
import lv.zentabex.app.sections.common.picker.youtube.YoutubePickerActivity
import lv.zentabex.app.sections.common.picker.youtube.YoutubeVideo
import lv.zentabex.app.sections.common.viewer.ImageViewerActivity
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.extensions.setImageDrawable
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.text.clickable.ClickableUser
import lv.zentabex.app.utils.url.LinkProcessor
import org.jetbrains.anko.setTextResource
import org.json.JSONArray
import org.json.JSONObject

class GiftSenderEditorFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter dereferences it with
     * !!, so any view access outside that window throws.
     */
    private var _binding: GiftSenderEditorFragmentBinding? = null

    /**
     * pictureId is the server id from a successful upload and is what the next step receives;
     * pictureUri is the large image URL used to open the picture and to restore the preview. Both
     * are set together in onPictureUploaded.
     */
    private var pictureId: Int? = null
    private var pictureUri: Uri? = null
    /**
     * youtubeId is passed on and used to build the watch link; youtubeUri holds the thumbnail
     * shown as the preview.
     */
    private var youtubeId: String? = null
    private var youtubeUri: Uri? = null
    /**
     * Kept so onDestroyView can dispose a running upload.
     */
    private var uploadDisposable: Disposable? = null
    /**
     * Null until onCreateOptionsMenu runs, so every access uses ?. and an upload started before
     * the menu exists has nothing to disable.
     */
    private var nextMenuItem: MenuItem? = null

    /**
     * Request codes passed to the pickers and matched in onActivityResult; they must stay distinct
     * from each other.
     */
    val USER_PICKER = 1
    val IMAGE_PICKER = 2
    val YOUTUBE_PICKER = 3

    /**
     * Bundle keys written in onSaveInstanceState and read back in onViewCreated.
     */
    val RECEIVERS = "receivers"
    val FILE_ID = "file_id"
    val FILE_URI = "file_uri"

    val YOUTUBE_ID = "youtube_id"
    val YOUTUBE_URI = "youtube_uri"

    /**
     * Current receivers; each user picker result replaces the list in full, the picker gets it as
     * its preselection, and Next refuses to proceed while it is empty.
     */
    private val receivers = mutableListOf<User>()

    /**
     * Runs once per instance at construction, not on each view creation.
     */
    init {
        CrashlyticsHelper.setNavLevel("GiftSenderEditorFragment")
    }

    private val binding: GiftSenderEditorFragmentBinding
        get() = _binding!!

    /**
     * Runs on the main thread after the upload; it hides the progress views and enables Next again
     * whether or not the server accepted the picture. If the response is not ok, the preview is
     * collapsed and no id is stored.
     */
    private fun onPictureUploaded(response: JSONObject) {
        val re = PicUploadRe.cast(response)

        binding.attachUploadView.visibility = View.GONE
        binding.attachUploadBar.visibility = View.GONE
        nextMenuItem?.isEnabled = true

        if (re.ok) {
            val picture = re.picture!!
            pictureId = picture.id
            pictureUri = Uri.parse(picture.image.large)
        } else {
            setAttachmentContentVisible(false)
        }
    }

    /**
     * Network or parse errors end the upload the same way as a rejected response: progress hidden,
     * Next enabled again, preview collapsed.
     */
    private fun onPictureUploadFailed(e: Throwable) {
        binding.attachUploadView.visibility = View.GONE
        binding.attachUploadBar.visibility = View.GONE
        nextMenuItem?.isEnabled = true

        setAttachmentContentVisible(false)
    }

    private fun playVideo(player: MediaPlayer) {
        player.start()
    }

    /**
     * Completion listener. The video first plays while invisible (alpha 0 from onViewCreated), and
     * only when that run ends is it started again and faded in. Returns without doing anything
     * when giftVideoView is null.
     */
    private fun revealVideo(binding: GiftSenderEditorFragmentBinding, player: MediaPlayer) {
        binding.giftVideoView ?: return

        player.start()
        binding.giftVideoView.animate().alpha(1f)
    }

    private fun openYoutubePicker(view: View) {
        YoutubePickerActivity.Builder(requireContext())
            .open(this, YOUTUBE_PICKER)
    }

    private fun openImagePicker(view: View) {
        MediaPicker.Builder()
            .mimeType("image/*")
            .multiple(false)
            .open(this, IMAGE_PICKER)
    }

    /**
     * Passes the current receivers so the picker opens with them selected; its result then
     * replaces the list.
     */
    private fun openUserPicker(view: View) {
        UserPickerActivity.Builder(requireContext())
            .canPickMultiple(true)
            .selectedUsers(receivers)
            .giftUsers(true)
            .open(this, USER_PICKER)
    }

    /**
     * Opens whichever attachment is set; when both a picture URL and a YouTube id are set, both
     * actions run.
     */
    private fun openAttachment(view: View) {
        pictureUri?.let { ImageViewerActivity.openUrl(requireContext(), it.toString()) }
        youtubeId?.let { LinkProcessor.process(context, Uri.parse("http://www.youtube.com/watch?v=$it")) }
    }

    /**
     * Resets both kinds of attachment, so after this the next step receives null for both ids.
     */
    private fun clearAttachment(view: View) {
        pictureId = null
        pictureUri = null
        youtubeId = null
        youtubeUri = null

        setAttachmentContentVisible(false)
    }

    // While an attachment is shown the gift preview shrinks into the corner; otherwise it is centered again.
    private fun setAttachmentContentVisible(isVisible: Boolean, isVideo: Boolean = false) {
        val binding = binding

        // The check on attachImageView's visibility makes each branch run only on a real change,
        // so a repeated call with the same state does nothing. For example, picking a second
        // picture while one is shown keeps the small layout and only swaps the image.
        if (isVisible && binding.attachImageView.visibility != View.VISIBLE) {
            binding.attachImageView.visibility = View.VISIBLE
            binding.attachRemoveButton.visibility = View.VISIBLE
            binding.attachPlayView.visibility = if (isVideo) View.VISIBLE else View.GONE
            binding.addContentView.visibility = View.GONE

            // The new 56dp size is written into the live params before clone, so the cloned set
            // already holds it; assigning the params back after applyTo requests a new layout.
            val params = binding.giftContentView.layoutParams as ConstraintLayout.LayoutParams
            params.width = dip(56)
            params.height = dip(56)

            ConstraintSet().apply {
                clone(binding.contentView)
                // Anchors left and top to giftContentOffset and clears right and bottom, so the
                // gift preview sits in that corner instead of being centered.
                connect(binding.giftContentView.id, ConstraintSet.LEFT, binding.giftContentOffset.id, ConstraintSet.LEFT)
                connect(binding.giftContentView.id, ConstraintSet.TOP, binding.giftContentOffset.id, ConstraintSet.TOP)
                clear(binding.giftContentView.id, ConstraintSet.RIGHT)
                clear(binding.giftContentView.id, ConstraintSet.BOTTOM)
                applyTo(binding.contentView)
            }

            binding.giftContentView.layoutParams = params
            binding.giftContentView.setPadding(dip(9), dip(9), dip(9), dip(9))
        } else if (binding.attachImageView.visibility == View.VISIBLE) {
            binding.attachImageView.visibility = View.GONE
            binding.attachImageView.setImageDrawable(null)
            binding.attachRemoveButton.visibility = View.GONE
            binding.attachPlayView.visibility = View.GONE

            val params = binding.giftContentView.layoutParams as ConstraintLayout.LayoutParams
            params.width = dip(132)
            params.height = dip(132)

            ConstraintSet().apply {
                clone(binding.contentView)
                // Constraining all four sides to the parent centers the 132dp preview again.
                connect(binding.giftContentView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                connect(binding.giftContentView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(binding.giftContentView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
                connect(binding.giftContentView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                applyTo(binding.contentView)
            }

            binding.giftContentView.layoutParams = params
            binding.giftContentView.setPadding(dip(21), dip(21), dip(21), dip(21))

            // addContentView comes back only after the CHANGING transition (enabled in
            // onViewCreated) ends. The listener removes itself on the first end event, so it acts
            // once per collapse.
            binding.contentView.layoutTransition.addTransitionListener(object : LayoutTransition.TransitionListener {
                override fun startTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int) {

                }

                override fun endTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int) {
                    binding.contentView.layoutTransition.removeTransitionListener(this)
                    binding.addContentView.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * An empty list shows the prompt. Otherwise ClickableUser joins the names, using the
     * gift_and_others plural for the rest, and toString() leaves plain text.
     */
    private fun updateReceiversText() {
        if (receivers.isEmpty()) {
            binding.receiversText.setTextResource(R.string.gift_sender_choose_receivers)
        } else {
            binding.receiversText.text = ClickableUser.Builder(context, receivers)
                    .setPluralRes(R.plurals.gift_and_others)
                    .join()
                    .toString()
        }
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled picker results are ignored, so the current receivers and attachments stay as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                USER_PICKER -> {
                    // Cleared before the result is read, so a result without the extra leaves the
                    // list empty.
                    receivers.clear()

                    val result = data?.getSerializableExtra(BasePickerActivity.RESULT) as? ArrayList<User>
                    if (result != null) {
                        receivers.addAll(result)
                    }

                    updateReceiversText()
                }

                IMAGE_PICKER -> {
                    val clipData = data?.clipData
                    val uriData = data?.data

                    // Accepts both return shapes, a ClipData with items or a single data Uri. Only
                    // the first Uri is used, which matches multiple(false).
                    val uris = when {
                        clipData != null && clipData.itemCount > 0 -> (0 until clipData.itemCount)
                            .mapNotNull { clipData.getItemAt(it) }
                            .mapNotNull { it.uri }
                        uriData != null -> listOf(uriData)
                        else -> emptyList()
                    }

                    // The local Uri is previewed right away while the upload runs; Next stays
                    // disabled until one of the two callbacks enables it again.
                    uris.firstOrNull()?.let { uri ->
                        setAttachmentContentVisible(true)

                        Glide.with(requireContext()).load(uri).into(binding.attachImageView)

                        binding.attachUploadView.visibility = View.VISIBLE
                        binding.attachUploadBar.visibility = View.VISIBLE
                        nextMenuItem?.isEnabled = false

                        // The upload runs on a new thread and reports on the main thread, because
                        // both callbacks touch views.
                        uploadDisposable = MultipartStream.with(context)
                            .setEndPoint("https://www.social-portal.example/upl/pic/api.php")
                            .setType(PicFromUrl.TYPE_GIFT)
                            .add(uri)
                            .toSingle()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ onPictureUploaded(it) }, { onPictureUploadFailed(it) })
                    }
                }

                YOUTUBE_PICKER -> {
                    // A picked video sets id and thumbnail together; onSaveInstanceState needs
                    // both before it saves either.
                    val youtubeVideo = data?.getSerializableExtra(BasePickerActivity.RESULT) as? YoutubeVideo

                    youtubeVideo?.let { video ->
                        youtubeId = video.id
                        youtubeUri = Uri.parse(video.thumbnail)

                        setAttachmentContentVisible(true, true)

                        Glide.with(requireContext()).load(youtubeUri).into(binding.attachImageView)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The item has no id, and onOptionsItemSelected treats any selected item as Next.
        nextMenuItem = menu.add(R.string.gift_sender_next).apply { setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GiftSenderEditorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both upload callbacks use the view, so the upload runs until the view goes; after
        // disposal neither callback runs.
        uploadDisposable?.dispose()
        _binding = null
    }

    /**
     * Without receivers it only shows a Snackbar and stays here. Otherwise the designer replaces
     * this fragment in fragment_content and goes on the back stack. When the user comes back, this
     * instance still holds its fields, which is why onViewCreated checks receivers before reading
     * saved state.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (receivers.isEmpty()) {
            Snackbar.make(requireView(), R.string.gift_sender_error_choose_receiver, Snackbar.LENGTH_LONG).show()
            return true
        }

        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
                R.anim.fragment_enter,
                R.anim.fragment_exit,
                R.anim.fragment_pop_enter,
                R.anim.fragment_pop_exit)
            .replace(
                R.id.fragment_content,
                GiftSenderDesignerFragment.newInstance(
                    requireArguments().getInt(GiftSenderActivity.GIFT_ID),
                    binding.giftTitle.text.toString(),
                    binding.giftText.text.toString(),
                    receivers,
                    pictureId,
                    youtubeId
                )
            )
            .addToBackStack(null)
            .setReorderingAllowed(true)
            .commit()

        return true
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Receivers are stored as one JSON array string; onViewCreated reads it with getString and
        // rebuilds each User with User.cast.
        JSONArray().run {
            receivers.map { it.toJSON() }.forEach { put(it) }
            outState.putSerializable(RECEIVERS, toString())
        }

        // An attachment is saved only when both its id and its Uri are set; a picture that is
        // still uploading has neither and is not saved.
        pictureId?.let { id ->
            pictureUri?.let { uri ->
                outState.putInt(FILE_ID, id)
                outState.putParcelable(FILE_URI, uri)
            }
        }

        youtubeId?.let { id ->
            youtubeUri?.let { uri ->
                outState.putString(YOUTUBE_ID, id)
                outState.putParcelable(YOUTUBE_URI, uri)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        binding.contentView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // A non-empty list means the instance kept its state, for example when returning from the
        // back stack, so the list is kept as it is. Otherwise saved state takes priority over the
        // RECEIVER argument.
        if (receivers.isEmpty()) {
            val savedReceiversJson = savedInstanceState?.getString(RECEIVERS)
            if (savedReceiversJson != null) {
                val savedReceivers = JSONArray(savedReceiversJson).let { array ->
                    (0 until array.length()).map { User.cast(array.getJSONObject(it)) }
                }
                receivers.clear()
                receivers.addAll(savedReceivers)
                updateReceiversText()
            } else {
                val receiver = arguments?.getSerializable(GiftSenderActivity.RECEIVER) as? User
                if (receiver != null) {
                    receivers.clear()
                    receivers.add(receiver)
                    updateReceiversText()
                }
            }
        } else {
            updateReceiversText()
        }

        // Each attachment field is replaced only when the saved bundle has a value for it, so
        // in-memory values stay when there is no saved state.
        savedInstanceState?.run {
            if (containsKey(FILE_ID)) pictureId = getInt(FILE_ID)
        }

        pictureUri = savedInstanceState?.getParcelable<Uri>(FILE_URI)
            ?: pictureUri

        // The preview is restored only when both the id and the Uri are known.
        pictureId?.let {
            pictureUri?.let { uri ->
                Glide.with(requireContext()).load(uri).into(binding.attachImageView)
                setAttachmentContentVisible(true)
            }
        }

        youtubeId = savedInstanceState?.getString(YOUTUBE_ID)
            ?: youtubeId

        youtubeUri = savedInstanceState?.getParcelable<Uri>(YOUTUBE_URI)
            ?: youtubeUri

        youtubeId?.let {
            youtubeUri?.let { uri ->
                Glide.with(requireContext()).load(uri).into(binding.attachImageView)
                setAttachmentContentVisible(true, true)
            }
        }

        Glide.with(requireContext()).load(requireArguments().getString(GiftSenderActivity.GIFT_IMAGE))
            .into(binding.giftImageView)

        // A null or empty value, or a name ending in .png, hides the video view. Otherwise the
        // video starts playing invisibly and revealVideo fades it in after the first run.
        requireArguments().getString(GiftSenderActivity.GIFT_ANIMATED).let { video ->
            val binding = binding
            if (video.isNullOrEmpty() || video.endsWith(".png", ignoreCase = true)) {
                binding.giftVideoView.visibility = View.GONE
            } else {
                binding.giftVideoView.visibility = View.VISIBLE
                binding.giftVideoView.alpha = 0f
                binding.giftVideoView.setMediaController(null)
                binding.giftVideoView.setVideoURI(Uri.parse(video))
                binding.giftVideoView.setOnPreparedListener { playVideo(it) }
                binding.giftVideoView.setOnCompletionListener { revealVideo(binding, it) }
            }
        }

        binding.addVideoButton.setOnClickListener { openYoutubePicker(it) }
        binding.addPhotoButton.setOnClickListener { openImagePicker(it) }
        binding.receiversText.setOnClickListener { openUserPicker(it) }
        binding.attachImageView.setOnClickListener { openAttachment(it) }
        binding.attachRemoveButton.setOnClickListener { clearAttachment(it) }
    }

    /**
     * Runs after the views restore their own text, so title and text from the arguments are filled
     * in only while the fields are still empty, and the user's edits stay in place.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        Editable.Factory.getInstance().run {
            if (binding.giftTitle.text.isNullOrEmpty()) {
                binding.giftTitle.text = newEditable(requireArguments().getString(GiftSenderActivity.GIFT_TITLE, ""))
            }

            if (binding.giftText.text.isNullOrEmpty()) {
                binding.giftText.text = newEditable(requireArguments().getString(GiftSenderActivity.GIFT_TEXT, ""))
            }
        }
    }

    /**
     * Builds the arguments read in onViewCreated, onViewStateRestored and onOptionsItemSelected;
     * RECEIVER is stored only for a non-null user, and onViewCreated reads it back with as? User.
     */
    companion object {
        fun newInstance(
                giftId: Int,
                giftTitle: String?,
                giftText: String?,
                giftImage: String,
                giftAnimated: String?,
                user: User?) = GiftSenderEditorFragment().apply {
            arguments = Bundle().apply {
                putInt(GiftSenderActivity.GIFT_ID, giftId)
                putString(GiftSenderActivity.GIFT_TITLE, giftTitle)
                putString(GiftSenderActivity.GIFT_TEXT, giftText)
                putString(GiftSenderActivity.GIFT_IMAGE, giftImage)
                putString(GiftSenderActivity.GIFT_ANIMATED, giftAnimated)
                if (user != null) {
                    putSerializable(GiftSenderActivity.RECEIVER, user)
                }
            }
        }
    }
}
