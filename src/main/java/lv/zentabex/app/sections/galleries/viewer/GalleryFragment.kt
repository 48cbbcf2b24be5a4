/*
 * Shows one gallery as a full-screen pager of pictures, videos, GIFs and embeds, with a fading
 * header and a footer for the selected item. The pager asks this fragment for its page count, page
 * fragments and tags, and GalleryViewModel supplies all of them. When a page is selected,
 * onPageSelected tells the view model, and the selectedItem observer in bindAlbum rebinds the
 * header, description, footer and options menu. Item actions from the menu run as Rx calls through
 * the view model and are held in a CompositeDisposable. Events posted on EventBus while the view
 * exists are passed on to the view model.
 */
package lv.zentabex.app.sections.galleries.viewer

import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils.TruncateAt
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import lv.zentabex.api.gallery.AddView
import lv.zentabex.api.gallery.struct.FaceRegion
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.api.users.struct.Image
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.misc.rich.spans.SpannableJoiner
import lv.zentabex.app.misc.say.SayFooterView
import lv.zentabex.app.sections.common.create.CreateContentActivity
import lv.zentabex.app.sections.common.feed.FeedEvent
import lv.zentabex.app.sections.common.picker.base.BasePickerActivity
import lv.zentabex.app.sections.common.picker.place.PlacePickerActivity
import lv.zentabex.app.sections.conversations.attachments.AttachmentsActivity
import lv.zentabex.app.sections.conversations.newconversation.NewConversationActivity
import lv.zentabex.app.sections.galleries.AlbumStats
import lv.zentabex.app.sections.galleries.events.AlbumEvent
import lv.zentabex.app.sections.galleries.events.ControllerVisibilityEvent
import lv.zentabex.app.sections.galleries.viewer.detail.PictureDetailFragment
import lv.zentabex.app.sections.galleries.viewer.pager.GalleryLoadingFragment
import lv.zentabex.app.sections.galleries.viewer.pager.GalleryPictureFragment
import lv.zentabex.app.sections.galleries.viewer.pager.GalleryVideoFragment
import lv.zentabex.app.sections.galleries.viewer.pager.GalleryViewPager
import lv.zentabex.app.sections.galleries.viewer.peopletag.PeopleTagActivity
import lv.zentabex.app.sections.profile.UserEvent
import lv.zentabex.app.utils.ErrorRetryDialog
import lv.zentabex.app.utils.OnOneClickListener
import lv.zentabex.app.utils.Storage
import lv.zentabex.app.utils.dialogs.EditTextDialog
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.extensions.leftDrawableSvgResource
import lv.zentabex.app.utils.extensions.toolsText
import lv.zentabex.app.utils.extensions.toolsTextResource
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.text.ClickableMovementMethod
import lv.zentabex.app.utils.text.EmojiUtils
import lv.zentabex.app.utils.text.TextUtils
import lv.zentabex.app.utils.text.clickable.Clickable
import lv.zentabex.app.utils.text.clickable.ClickablePlace
import lv.zentabex.app.utils.text.clickable.ClickableUser
import lv.zentabex.app.views.textviews.AdvancedTextView
import lv.zentabex.app.views.textviews.ReadMoreTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.alignParentTop
import org.jetbrains.anko.appcompat.v7.toolbar
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.below
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.design.appBarLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.leftOf
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.linkTextColor
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class GalleryFragment : Fragment(), GalleryViewPager.GalleryPagerListener,
        GalleryPictureFragment.OnFaceRegionClickListener, GalleryPictureFragment.OnPhotoTapListener {
    /**
     * Runs on every construction of the fragment, including when the system recreates it, so the
     * Crashlytics navigation level always names this screen.
     */
    init {
        CrashlyticsHelper.setNavLevel("GalleryFragment")
    }

    /**
     * Assigned in onActivityCreated. The pager callbacks and every observer depend on it, so none
     * of them may run before that point.
     */
    lateinit var viewModel: GalleryViewModel

    private lateinit var appBarLayout: AppBarLayout
    /**
     * Not private because other code reads its text: each PictureDetailFragment opened here takes
     * the album title from this view.
     */
    lateinit var albumTitle: AdvancedTextView
    private lateinit var albumAuthor: TextView
    private lateinit var albumPage: TextView
    private lateinit var albumViews: TextView

    private lateinit var viewPager: GalleryViewPager

    private lateinit var footer: View
    private lateinit var tagPeopleButton: TextView
    private lateinit var addPlaceButton: TextView
    private lateinit var descriptionText: AdvancedTextView
    private lateinit var footerView: SayFooterView

    private lateinit var toast: Toast

    /**
     * Created in onCreateView and cleared in onDestroyView. Requests started before the view
     * exists are dropped silently by the safe call.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Whether the header and footer should be shown. It is saved and restored under
     * "IS_CONTROLS_VISIBLE", so it survives recreation.
     */
    private var controlsVisible : Boolean = true
    /**
     * Ids of items already counted as viewed. The list lives only as long as this fragment
     * instance.
     */
    private val viewedItemIds = ArrayList<Int>()

    /**
     * Counts 0 while the items LiveData has no value yet.
     */
    override fun getItemCount(): Int = viewModel.items.value?.size ?: 0

    /**
     * Picks the page fragment from the model at this position. Video, GIF and embed items get the
     * video page, and other loaded items get the picture page. A model whose item has not loaded
     * gets the loading page, which carries any load error.
     */
    override fun getItemFragment(position: Int): Fragment {
        val galleryItemModel = viewModel.getItem(position)
        return galleryItemModel.let { model ->
            model.item?.let { item ->
                when {
                    item.video != null || item.gif != null || item.type == Item.TYPE_EMBED -> GalleryVideoFragment.Builder()
                            .item(item)
                            .build()
                    else -> GalleryPictureFragment.Builder()
                            .item(item)
                            .apply {
                                // Face regions are passed to the picture page only when the item
                                // allows selecting users and the model has faces turned on.
                                if (item.canSelectUsers && model.showFaces) {
                                    faces(model.facesRe)
                                }
                            }
                            .build()
                }
            } ?: run {
                GalleryLoadingFragment.Builder()
                        .error(model.error)
                        .build()
            }
        }
    }

    /**
     * The image string is resolved to a page index by the view model.
     */
    override fun getItemPosition(image: String?): Int {
        return viewModel.getItemPosition(image)
    }

    /**
     * Loaded items are tagged with their id, and models without an id or item get an empty tag. A
     * page that is still loading and the same page once loaded therefore carry different tags.
     */
    override fun getItemTag(position: Int): String {
        return viewModel.getItem(position).let { model ->
            if (model.id != null && model.item != null) model.id.toString() else ""
        }
    }

    /**
     * Depends on viewPager and the header views already built in onCreateView. Runs the first
     * positioning only on a fresh start, and restores control visibility after recreation.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both arguments are written by newInstance. The id list comes back as Array<Any> because
        // it was stored as a serializable array.
        val gallery = requireArguments().getSerializable(GALLERY) as Gallery

        // Entries that are not Int become null, so the list keeps its length and order.
        val itemIds = (requireArguments().getSerializable(ITEM_IDS) as Array<Any>).map { it as? Int }.toMutableList()
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)

        val galleryFactory = GalleryViewModel.Factory(
                gallery,
                itemIds,
                App.component().getUserRepository()
        )

        // The view model is keyed by gallery.key, so each gallery keeps a separate
        // GalleryViewModel in this fragment's store.
        viewModel = ViewModelProvider(this, galleryFactory)[gallery.key, GalleryViewModel::class.java]

        bindAlbum(viewModel)

        if (savedInstanceState == null) {
            // position viewer to the right picture
            if (requireArguments().containsKey(PICTURE_ID)) {
                // Searches the loaded models for the requested id. For example, ids [5, 9, 12]
                // with PICTURE_ID 9 give index 1. If no model has the id, the pager stays where it
                // is and no page is selected here.
                val targetPictureId = requireArguments().getInt(PICTURE_ID)
                val targetIndex = viewModel.items.value!!.map { it.id }
                        .withIndex()
                        .find { it.value == targetPictureId }
                        ?.index
                if (targetIndex != null) {
                    viewPager.setCurrentItem(targetIndex, false)
                    // setCurrentItem with smoothScroll false is followed by a direct
                    // onPageSelected call, so the header label and the view model's selection are
                    // set for the first page as well.
                    onPageSelected(targetIndex)
                }
            } else {
                // Without a picture id, the page the pager already shows becomes the selected one.
                onPageSelected(viewPager.currentItem)
            }

            // Scroll to comments directly
            if (requireArguments().getBoolean("scroll_to_comments", false)) {
                val itemAtPosition = viewModel.getItem(viewPager.currentItem)
                // The model may not have its item yet. The observer waits for the first change
                // that carries an item, removes itself so the detail sheet opens only once, and
                // then shows the comments with the keyboard if "show_keyboard" was set.
                itemAtPosition.observe(viewLifecycleOwner, object : Observer<Any?> {
                    override fun onChanged(value: Any?) {
                        val loadedItem = itemAtPosition.item ?: return
                        itemAtPosition.removeObserver(this)
                        PictureDetailFragment.Builder()
                                .title(albumTitle.text.toString())
                                .item(loadedItem)
                                .showKeyboard(requireArguments().getBoolean("show_keyboard", false))
                                .build()
                                .show(requireActivity().supportFragmentManager, null)
                    }
                })
            }
        } else {
            // restore visibility
            setControlsVisible(savedInstanceState.getBoolean("IS_CONTROLS_VISIBLE"))
        }
    }

    /**
     * Handles the result of the place picker, which bindFooter opens with request code 1.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Another place type also named Item is referenced by its full name. A missing intent or a
        // result of another type passes null to changePlace.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // place picked
            viewModel.changePlace(data?.getSerializableExtra(BasePickerActivity.RESULT) as? lv.zentabex.api.places.struct.Item)
        }
    }

    private fun shareItem(item: Item) {
        // Shares the item's short link, using the gallery title as the subject text.
        TextUtils.shareText(context, viewModel.gallery.title, item.shortLink)
    }

    /**
     * Uses a different confirmation message when the item is the current profile image. Deletion
     * starts only after OK is pressed.
     */
    private fun confirmDeleteItem(item: Item) {
        val messageRes = if (viewModel.isCurrentProfileImage(item.id))
            R.string.gallery_delete_profile_image_dialog_content
        else
            R.string.gallery_delete_image_dialog_content

        AlertDialog.Builder(requireContext())
                .setMessage(messageRes)
                .setPositiveButton(R.string.ok) { _, _ ->
                    deleteItem(item)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    /**
     * Opens a text dialog for a report reason. Only a reason longer than two characters is sent,
     * and the validity flag is returned to the dialog.
     */
    private fun reportItem(item: Item) {
        EditTextDialog.show(
                context,
                requireContext().getString(
                        R.string.profile_report_abuse
                ),
                requireContext().getString(
                        R.string.profile_report_abuse_hint
                ),
                "",
                requireContext().getString(
                        R.string.profile_report_abuse_report
                ),
                requireContext().getString(
                        R.string.profile_report_abuse_cancel
                )
        ) { reason ->
            val valid = reason.length > 2
            if (valid) sendReport(item, reason!!)
            return@show valid
        }
    }

    /**
     * Deletes on a new thread and handles the result on the main thread. Success needs no UI work
     * here. A failure offers a retry that starts the whole request again.
     */
    private fun deleteItem(item: Item) {
        disposables?.add(viewModel.delete(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { ex ->
                    ErrorRetryDialog.show(context) { retryDelete(item) } }))
    }

    /**
     * On success, only the new profile image is passed on. On failure, a retry dialog can run
     * setAsProfile again.
     */
    private fun setAsProfile(item: Item) {
        disposables?.add(viewModel.setAsProfile(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.image }
                .subscribe({ profileImage ->
                    handleProfileImageSaved(profileImage) }, { ex -> showSetProfileError(ex, item) }))
    }

    /**
     * Stores the large, gm and small image URLs locally, posts PicChanged for other screens, and
     * then confirms with a toast.
     */
    private fun handleProfileImageSaved(image: Image) {
        Storage.setImages(context, image.large, image.gm, image.small)
        EventBus.getDefault().post(UserEvent.PicChanged())
        showToast(R.string.profile_picture_set)
    }
    private fun showSetProfileError(throwable: Throwable, item: Item) {
        ErrorRetryDialog.show(context) { retrySetProfile(item) }
    }

    /**
     * Sets the item as the album thumbnail. Failures offer a retry of the same item.
     */
    private fun setAsThumb(item: Item) {
        disposables?.add(viewModel.setAsThumb(item)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onThumbSet(item) }, { ex ->
                    showSetThumbError(ex, item) }))
    }

    /**
     * Unlike the other requests, this chain sets no schedulers, so it runs and reports wherever
     * viewModel.removeProfilePicture() emits.
     */
    private fun removeProfilePicture() {
        disposables?.add(viewModel.removeProfilePicture()
                .subscribe({ onProfilePictureRemoved() }, { ex -> showRemoveProfileError(ex) }))
    }

    private fun onProfilePictureRemoved() {
        showToast(R.string.profile_picture_removed)
    }

    private fun showRemoveProfileError(throwable: Throwable) {
        ErrorRetryDialog.show(context, { retryRemoveProfile() })
    }

    private fun retryRemoveProfile() {
        removeProfilePicture()
    }

    /**
     * A new thumbnail is announced as a profile picture change only for items that can be set as
     * profile.
     */
    private fun onThumbSet(item: Item) {
        if (item.canSetAsProfile) {
            EventBus.getDefault().post(UserEvent.PicChanged())
        }
    }

    private fun showSetThumbError(throwable: Throwable, item: Item) {
        ErrorRetryDialog.show(context) { retrySetThumb(item) }
    }

    /**
     * The reason is kept so that a retry resends exactly the same report.
     */
    private fun sendReport(item: Item, reason: String) {
        disposables?.add(viewModel.report(item, reason)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onReportSent() },
                          { ex -> showReportError(ex, item, reason) }))

    }

    private fun onReportSent() {
        // no-op
    }

    private fun showReportError(throwable: Throwable, item: Item, reason: String) {
        ErrorRetryDialog.show(
                context
        ) { retryReport(item, reason) }
    }

    private fun retryDelete(item: Item) {
        deleteItem(item)
    }

    private fun retrySetProfile(item: Item) {
        setAsProfile(item)
    }

    private fun retrySetThumb(item: Item) {
        setAsThumb(item)
    }
    private fun retryReport(item: Item, reason: String) {
        sendReport(item, reason)
    }

    /**
     * The download name is the album title, or the album's titleDownload when it has one, plus a
     * one-based index. For example, index 2 of an album titled Beach gives Beach_3.jpg for a
     * picture or Beach_3.mp4 otherwise.
     */
    private fun downloadItem(item: Item) {
        val gallery = viewModel.gallery
        var albumTitle = gallery.title
        if (gallery.album != null) {
            val titleDownload = gallery.album!!.titleDownload
            // A missing titleDownload is recorded as a non-fatal Crashlytics exception with the
            // album and item ids, and the gallery title is kept.
            if (titleDownload == null) {
                FirebaseCrashlytics.getInstance().recordException(
                        Exception("GalleryDownload: test error aid: " + gallery.album!!.id + ", id: " + item.id)
                )
            } else {
                albumTitle = titleDownload
            }
        }
        // Pictures download the original image. Video, GIF and embed items download the video URL.
        if (item.video == null && item.gif == null && item.type != Item.TYPE_EMBED) {
            val filename = "$albumTitle" + "_" + (item.index + 1) + ".jpg"
            val mimeType = "image/jpeg"
            AttachmentsActivity.downloadItem(context, item.image.original, filename, mimeType, false)
        } else {
            val filename = "$albumTitle" + "_" + (item.index + 1) + ".mp4"
            val mimeType = "video/mp4"
            AttachmentsActivity.downloadItem(context, item.video.url, filename, mimeType, false)
        }
    }

    /**
     * Does nothing for galleries that have no album.
     */
    private fun editAlbum() {
        val album = viewModel.gallery.album

        if (album != null) {
            CreateContentActivity.Builder(requireContext()).albumId(album.id).open()
        }
    }

    private fun openAlbumStats() {
        val album = viewModel.gallery.album

        if (album != null) {
            AlbumStats.Builder(requireContext()).albumId(album.id).open()
        }
    }


    /**
     * One Toast is reused, so a new message replaces the text of the toast shown before it.
     */
    private fun showToast(@StringRes stringRes: Int) {
        toast.setText(stringRes)
        toast.show()
    }

    /**
     * The header slides up by its own height and the footer slides down by its own, while both
     * fade. Before layout, both heights are 0, so only the fade shows. ViewPropertyAnimator starts
     * these animations without a start() call.
     */
    private fun setControlsVisible(isVisible : Boolean) {
        controlsVisible = isVisible
        if (isVisible) {
            appBarLayout.animate()
                    .translationY(0f)
                    .alpha(1f)
            footer.animate()
                    .translationY(0f)
                    .alpha(1f)
        } else {
            appBarLayout.animate()
                    .translationY(-appBarLayout.height.toFloat())
                    .alpha(0f)
            footer.animate()
                    .translationY(footer.height.toFloat())
                    .alpha(0f)
        }
    }

    /**
     * The menu is rebuilt from the selected item each time the selectedItem observer calls
     * invalidateOptionsMenu. With no loaded item, every action listed here is hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.gallery_picture, menu)

        val gallery = viewModel.gallery
        val item = viewModel.selectedItem.value?.item

        if (item != null) {
            // Report and delete exclude each other: owners who can delete see delete, and everyone
            // else sees report.
            menu.findItem(R.id.action_gallery_report)?.isVisible = !item.canDelete
            menu.findItem(R.id.action_gallery_see_visitors)?.isVisible = !gallery.isFake && item.canDelete
            menu.findItem(R.id.action_gallery_set_as_profile)?.isVisible = item.canSetAsProfile
            menu.findItem(R.id.action_gallery_set_as_thumb)?.isVisible = item.canSetAsCover
            menu.findItem(R.id.action_gallery_delete)?.let { delete ->
                val picture = item.video == null && item.gif == null && item.type != Item.TYPE_EMBED
                // The same video, GIF and embed test as elsewhere picks the wording for both
                // delete and save.
                delete.setTitle(if (picture) R.string.gallery_picture_delete else R.string.gallery_video_delete)
                delete.isVisible = item.canDelete
            }
            menu.findItem(R.id.action_gallery_save)?.let { save ->
                val picture = item.video == null && item.gif == null && item.type != Item.TYPE_EMBED
                save.setTitle(if (picture) R.string.gallery_picture_save else R.string.gallery_video_save)
                save.isVisible = item.canDownload
            }
            menu.findItem(R.id.action_gallery_edit)?.isVisible = item.canDelete
            menu.findItem(R.id.action_gallery_copy_link)?.isVisible = true
            menu.findItem(R.id.action_send)?.isVisible = true
            menu.findItem(R.id.action_gallery_share)?.isVisible = true
        } else {
            menu.findItem(R.id.action_gallery_report)?.isVisible = false
            menu.findItem(R.id.action_gallery_see_visitors)?.isVisible = false
            menu.findItem(R.id.action_gallery_set_as_profile)?.isVisible = false
            menu.findItem(R.id.action_gallery_set_as_thumb)?.isVisible = false
            menu.findItem(R.id.action_gallery_delete)?.isVisible = false
            menu.findItem(R.id.action_gallery_save)?.isVisible = false
            menu.findItem(R.id.action_gallery_edit)?.isVisible = false
            menu.findItem(R.id.action_gallery_copy_link)?.isVisible = false
            menu.findItem(R.id.action_send)?.isVisible = false
            menu.findItem(R.id.action_gallery_share)?.isVisible = false
        }
    }

    /**
     * Registers for EventBus here and unregisters in onDestroyView, so events are received only
     * while the view exists. The layout is a frame in which the pager fills the screen and the
     * header and footer lie over it at the top and bottom.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        EventBus.getDefault().register(this)

        disposables = CompositeDisposable()
        return UI {
            frameLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)

                // The pager uses childFragmentManager, so its page fragments belong to this
                // fragment. It asks this fragment for pages through galleryPagerListener.
                viewPager = ankoView({ GalleryViewPager(it, childFragmentManager) }, theme = 0) {
                    id = R.id.view_pager
                    galleryPagerListener = this@GalleryFragment

                }.lparams(matchParent, matchParent)

                appBarLayout = appBarLayout {
                    // Gives the app bar zero elevation in all states, so only the gradient
                    // background separates it from the picture.
                    stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.appbar_zero_elevation)
                    backgroundResource = R.drawable.gallery_header_gradient
                    toolbar {
                        overflowIcon?.let {
                            // The overflow icon is wrapped and mutated before it is tinted white,
                            // so the tint stays on this toolbar's copy of the drawable.
                            val drawable = DrawableCompat.wrap(it)
                            DrawableCompat.setTint(
                                    drawable.mutate(),
                                    ResourcesCompat.getColor(resources, R.color.white, null)
                            )
                            overflowIcon = drawable
                        }

                        relativeLayout {
                            albumTitle = ankoView({ AdvancedTextView(it) }, theme = 0) {
                                // Generated ids are needed because the RelativeLayout rules below
                                // refer to these views by id.
                                id = View.generateViewId()
                                textAppearance = R.style.TextAppearance_Zentabex_Body1
                                textColorResource = R.color.white
                                toolsText = "Manas jaun\u0101s peldbikses"
                                ellipsize = TruncateAt.END
                                maxLines = 1
                                setReplaceEmoji(true)
                            }

                            albumAuthor = ankoView({ AppCompatTextView(it) }, theme = 0) {
                                textAppearance = R.style.TextAppearance_Zentabex_Body2
                                ellipsize = TruncateAt.END
                                toolsText = "Example Author"
                                maxLines = 1
                                // Lets the clickable author span set in the selectedItem observer
                                // respond to taps.
                                movementMethod = LinkMovementMethod.getInstance()
                            }

                            albumPage = ankoView({ AppCompatTextView(it) }, theme = 0) {
                                id = View.generateViewId()
                                textAppearance = R.style.TextAppearance_Zentabex_Body1
                                textColorResource = R.color.gallery_header_color
                                toolsText = "3/6"
                            }.lparams {
                                alignParentTop()
                                alignParentRight()
                                leftMargin = dip(16)
                            }

                            albumViews = ankoView({ AppCompatTextView(it) }, theme = 0) {
                                id = View.generateViewId()
                                textAppearance = R.style.TextAppearance_Zentabex_Body1
                                textColorResource = R.color.gallery_header_color
                                toolsText = "400 skat\u012bjumu"
                            }.lparams {
                                alignParentRight()
                                below(albumPage)
                                leftMargin = dip(16)
                            }

                            // Title and author are positioned after albumPage and albumViews
                            // exist, because leftOf needs their ids. The title ends left of the
                            // page label, and the author ends left of the view count.
                            albumTitle.lparams {
                                alignParentLeft()
                                alignParentTop()
                                leftOf(albumPage)
                            }

                            albumAuthor.lparams {
                                alignParentLeft()
                                below(albumTitle)
                                leftOf(albumViews)
                            }

                        }.lparams(matchParent, wrapContent, Gravity.TOP)

                        (activity as AppCompatActivity).setSupportActionBar(this)
                    }.lparams(matchParent, dip(88))
                }.lparams(matchParent, wrapContent)

                footer = verticalLayout {
                    backgroundResource = R.drawable.gallery_footer_gradient

                    linearLayout {
                        horizontalPadding = dip(16)

                        tagPeopleButton = ankoView({ AppCompatTextView(it) }, theme = 0) {
                            textSize = 13f
                            typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
                            textColorResource = R.color.black
                            leftDrawableSvgResource = R.drawable.ic_tag_people_black
                            backgroundResource = R.drawable.gallery_action_background
                            // Resolves the theme's selectableItemBackground and uses it as the
                            // foreground, giving touch feedback over the custom background.
                            foreground = TypedValue().let {
                                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, it, true)
                                ContextCompat.getDrawable(context, it.resourceId)
                            }
                            compoundDrawablePadding = dip(4)
                            horizontalPadding = dip(6)
                            verticalPadding = dip(4)
                            gravity = Gravity.CENTER
                        }.lparams {
                            rightMargin = dip(8)
                        }

                        addPlaceButton = ankoView({ AppCompatTextView(it) }, theme = 0) {
                            textSize = 13f
                            typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
                            textColorResource = R.color.black
                            leftDrawableSvgResource = R.drawable.ic_place_pin
                            textResource = R.string.gallery_add_place
                            backgroundResource = R.drawable.gallery_action_background
                            foreground = TypedValue().let {
                                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, it, true)
                                ContextCompat.getDrawable(context, it.resourceId)
                            }
                            compoundDrawablePadding = dip(4)
                            horizontalPadding = dip(6)
                            verticalPadding = dip(4)
                            gravity = Gravity.CENTER
                        }
                    }

                    // Shows at most three lines. The read-more action opens the full detail sheet
                    // for the current item.
                    descriptionText = ankoView({ ReadMoreTextView(it) }, theme = 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Body1
                        textColorResource = R.color.white
                        maxLines = 3
                        ellipsize = TruncateAt.END
                        linkTextColor = ResourcesCompat.getColor(resources, R.color.white, null)
                        topPadding = dip(8)
                        horizontalPadding = dip(16)
                        setReplaceEmoji(true)
                        toolsTextResource = R.string.lorem_ipsum_content
                        setOnReadMoreColor(-1)

                        onReadMoreClickListener = View.OnClickListener { view ->
                            readMoreClick(view)
                        }

                        // Clickable spans are handled by the movement method, while the view
                        // itself takes no clicks or long clicks.
                        movementMethod = ClickableMovementMethod.instance
                        isClickable = false
                        isLongClickable = false
                    }.lparams(matchParent, wrapContent)

                    footerView = ankoView({ SayFooterView(it) }, theme = 0) {
                        whiteMode = true
                    }
                }.lparams(matchParent, wrapContent, Gravity.BOTTOM)
            }
        }.view
    }

    /**
     * Unregisters from EventBus and clears pending requests, so no callbacks reach views that are
     * being destroyed.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        disposables?.clear()
    }

    /**
     * Every action needs a loaded selected item. Without one, the selection only reaches the
     * superclass.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val item = viewModel.selectedItem.value?.item
        if (item != null) {
            when (menuItem.itemId) {
                R.id.action_gallery_share -> shareItem(item)
                R.id.action_gallery_copy_link -> TextUtils.text2clipboard(context, item.shortLink)
                R.id.action_gallery_remove_from_profile -> removeProfilePicture()
                R.id.action_gallery_set_as_profile -> setAsProfile(item)
                R.id.action_gallery_set_as_thumb -> setAsThumb(item)
                R.id.action_gallery_report -> reportItem(item)
                R.id.action_gallery_edit -> editAlbum()
                R.id.action_gallery_delete -> confirmDeleteItem(item)
                R.id.action_gallery_save -> {
                    // Before Android Q, saving needs WRITE_EXTERNAL_STORAGE. If it has not been
                    // granted, the permission is requested with code 1 instead of downloading.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(requireContext(),
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                    } else {
                        downloadItem(item)
                    }
                }
                R.id.action_send -> NewConversationActivity.open(context, item.shortLink)
                R.id.action_gallery_see_visitors -> openAlbumStats()
            }
        }

        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Runs after onCreateOptionsMenu and overrides its choice for set-as-profile.
     * Remove-from-profile shows only for the current profile image, and set-as-profile is hidden
     * for it. Without a selected item, the id falls back to -1.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        val isCurrentProfile = viewModel.isCurrentProfileImage(viewModel.selectedItem.value?.item?.id ?: -1)
        val canSetAsProfile = viewModel.selectedItem.value?.item?.canSetAsProfile ?: false
        menu.findItem(R.id.action_gallery_remove_from_profile)?.isVisible = isCurrentProfile
        menu.findItem(R.id.action_gallery_set_as_profile)?.isVisible = canSetAsProfile && !isCurrentProfile
    }

    override fun onFaceRegionClick(faceRegion: FaceRegion) {
        hideControlsAndTagPeople(faceRegion)
    }

    /**
     * The page label is one-based. For example, position 2 of 6 items gives the arguments 3 and 6.
     * With one item or none the label is cleared. Selecting the position in the view model
     * triggers the selectedItem observer.
     */
    override fun onPageSelected(position: Int) {
        if (getItemCount() > 1) {
            albumPage.text = requireContext().getString(R.string.gallery_page_placeholder, position + 1, getItemCount())
        } else {
            albumPage.text = ""
        }
        viewModel.selectItem(position)
    }

    /**
     * A tap on the photo toggles the header and footer together.
     */
    override fun onTap() {
        controlsVisible = !controlsVisible
        setControlsVisible(controlsVisible)
    }

    /**
     * Fades the header and footer over 150 ms and opens the people-tag screen when the footer fade
     * ends. It needs a loaded item. faceRegion is null when the tag button starts it, and set when
     * a face on the picture is tapped.
     */
    private fun hideControlsAndTagPeople(faceRegion: FaceRegion? = null) {
        viewModel.selectedItem.value?.let { model ->
            appBarLayout.animate()
                    .setDuration(150)
                    .alpha(0f)
                    .start()

            footer.animate()
                    .setDuration(150)
                    .withEndAction {
                        PeopleTagActivity.Builder(requireContext())
                                .item(model.item!!)
                                .apply {
                                    model.facesRe?.let { faces(it) }
                                    faceRegion?.let { faceRegion(it) }
                                }
                                .open(requireActivity())
                    }
                    .alpha(0f)
                    .start()
        }
    }

    /**
     * Restores the controls after hideControlsAndTagPeople faded them to alpha 0, but only if they
     * are meant to be visible.
     */
    override fun onResume() {
        super.onResume()
        if (controlsVisible && appBarLayout.alpha != 1f) {
            appBarLayout.animate()
                    .setDuration(150)
                    .alpha(1f)
                    .start()

            footer.animate()
                    .setDuration(150)
                    .alpha(1f)
                    .start()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("IS_CONTROLS_VISIBLE", controlsVisible)
    }

    /**
     * Like, recommend and comment changes from other screens are passed to the view model, on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChangedEvent(event: FeedEvent.Like) {
        viewModel.onLikeChanged(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecommendChangedEvent(event: FeedEvent.Recommend) {
        viewModel.onRecommendChanged(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentChangedEvent(event: FeedEvent.Comment) {
        viewModel.onCommentChanged(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedUsersChangedEvent(event: GalleryItemEvent.SelectedUsersChanged) {
        viewModel.onSelectedUsersChanged(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFacesChangedEvent(event: GalleryItemEvent.FacesChanged) {
        viewModel.onFacesChanged(event)
    }

    /**
     * Clears the load error of the current page's model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadEvent(event: GalleryItemEvent.Reload) {
        viewModel.getItem(viewPager.currentItem).error = null
    }

    /**
     * Closes the whole activity when the album shown here is deleted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumDeleteEvent(event: AlbumEvent.Delete) {
        viewModel.gallery.album?.let { album ->
            if (album.id == event.albumId) {
                requireActivity().finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumItemDeleteEvent(event: AlbumEvent.ItemDelete) {
        viewModel.onAlbumItemDelete(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumUploadedEvent(event: AlbumEvent.Uploaded) {
        viewModel.onAlbumUploaded(event)
    }

    /**
     * Only video, GIF and embed items follow the player's visibility requests. In landscape, the
     * controls stay hidden even when the player asks to show them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onControllerVisibilityEvent(event: ControllerVisibilityEvent) {
        viewModel.selectedItem.value?.item?.let {
            if (it.video != null || it.gif != null || it.type == Item.TYPE_EMBED) {
                setControlsVisible(event.isVisible && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE)
            }
        }
    }

    /**
     * Sets the header fields that belong to the whole gallery and starts the two observers that
     * drive the screen. Both use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun bindAlbum(viewModel: GalleryViewModel) {
        val gallery = viewModel.gallery
        albumTitle.text = gallery.title
        // INVISIBLE rather than GONE keeps the view count's space, which the author line is laid
        // out against.
        albumViews.visibility = if (gallery.canEdit) View.VISIBLE else View.INVISIBLE

        // Any change to the items refreshes the pager. A null or empty list, for example after the
        // last item is deleted, closes the activity.
        viewModel.items.observe(viewLifecycleOwner, { items ->
            if (items != null && items.isNotEmpty()) {
                viewPager.adapter?.notifyDataSetChanged()
            } else {
                requireActivity().finish()
            }
        })

        viewModel.selectedItem.observe(viewLifecycleOwner, { selectedModel ->
            requireActivity().invalidateOptionsMenu()

            val item = selectedModel.item
            // A model that has not loaded clears the fields and hides the tag, place and footer
            // controls until its item arrives.
            if (item == null) {
                albumViews.text = ""
                descriptionText.text = ""
                tagPeopleButton.visibility = View.GONE
                addPlaceButton.visibility = View.GONE
                footerView.visibility = View.GONE
                return@observe
            }

            // The author becomes a clickable span, recolored to the header color.
            val author = ClickableUser.wrap(item.user)!!
            for (span in author.getSpans(0, author.length, Clickable::class.java)) {
                span.color = ResourcesCompat.getColor(resources, R.color.gallery_header_color, null)
            }

            albumAuthor.text = author

            when {
                item.video != null || item.gif != null || item.type == Item.TYPE_EMBED -> {
                    // videos keep the controls hidden in landscape
                    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        setControlsVisible(false)
                    } else {
                        setControlsVisible(true)
                    }
                }
                else -> {
                    // pictures
                    setControlsVisible(true)
                }
            }

            // A count of 0 hides the label. Otherwise the plural resource receives the count both
            // as quantity and as the formatted number.
            if (item.views > 0) {
                albumViews.text = resources.getQuantityString(R.plurals.views, item.views, item.views)
            } else {
                albumViews.text = ""
            }

            bindDescription(item)
            bindFooter(item)

            // count a view only once and only on other users' items
            if (!viewedItemIds.contains(item.id) && App.getInstance().userId_ != item.uid) {
                viewedItemIds += item.id
                App.getInstance().call(AddView().apply { pids = listOf(item.id) })
            }
        })
    }

    /**
     * Waits until the current page's model has its item, then opens the detail sheet once and
     * removes the observer.
     */
    private fun readMoreClick(view: View) {
        val itemAtPosition = viewModel.getItem(viewPager.currentItem)
        itemAtPosition.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                val loadedItem = itemAtPosition.item ?: return
                itemAtPosition.removeObserver(this)
                PictureDetailFragment.Builder()
                        .title(albumTitle.text.toString())
                        .item(loadedItem)
                        .build()
                        .show(requireActivity().supportFragmentManager, null)
            }
        })
    }

    /**
     * Builds the description from the item text followed by an optional check-in place and tagged
     * users. It then turns emoji, URLs and user references into spans, all colored white. The view
     * is hidden when the result is empty.
     */
    private fun bindDescription(item: Item) {
        val builder = SpannableStringBuilder(item.descr ?: "")
        val ctx = requireContext()
        val gotTitle = builder.isNotEmpty()

        val items = ArrayList<Any>()

        item.place?.let {
            items += ctx.getString(R.string.say_checkin)
            items += ClickablePlace.wrap(it)
        }

        if (item.withUsers.isNotEmpty() || item.selectedUsers.isNotEmpty()) {
            // When there is no place, a simple lead-in string goes before the with-users phrase.
            if (items.isEmpty()) items += ctx.getString(R.string.say_and_with_users_simple)
            items += ctx.getString(R.string.say_and_with_users)
            // Selected and with-users entries are merged and made unique by user id, so a user in
            // both lists is named once.
            items += ClickableUser.Builder(ctx, (item.selectedUsers.values.map { it.user } + item.withUsers.map { it.user }).distinctBy { it.id })
                    .setPluralRes(R.plurals.clickable_user_plural_genetivus)
                    .setOnWrapListener { user -> ClickableUser.wrap(user) }
                    .join()
        }

        // trimEnd leaves " —", and joining with spaces gives, for example, "Beach day — " followed
        // by the place. The dash is added only when there is both a description and extra items.
        if (gotTitle && items.isNotEmpty()) items.add(0, " \u2014 ".trimEnd())

        val text = SpannableJoiner.on(" ").join(items).let { joined ->
            EmojiUtils.replaceAll(builder.append(joined) ?: "")
        }

        TextUtils.replaceUrls(ctx, SpannableStringBuilder(text ?: ""), true).let { spannable ->
            if (item.users.isNotEmpty()) {
                TextUtils.replaceUsers(spannable, item.users)
            }
            for (span in spannable.getSpans(0, spannable.length, Clickable::class.java)) {
                span.color = ResourcesCompat.getColor(resources, R.color.white, null)
            }
            descriptionText.text = spannable
            descriptionText.visibility = if (!descriptionText.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows the tag button when the item allows tagging or already has tagged users. It shows a
     * count with the icon when there are tagged users, and only the icon otherwise.
     */
    private fun bindFooter(c: Item) {
        val canTagPeople = c.canSelectUsers || c.selectedUsers.isNotEmpty()
        if (canTagPeople) {
            tagPeopleButton.visibility = View.VISIBLE
            if (c.selectedUsers.isNotEmpty()) {
                tagPeopleButton.text = c.selectedUsers.size.toString()
                tagPeopleButton.rightPadding = dip(8)
                tagPeopleButton.compoundDrawablePadding = dip(4)
            } else {
                tagPeopleButton.text = null
                tagPeopleButton.horizontalPadding = dip(6)
                tagPeopleButton.compoundDrawablePadding = dip(0)
            }
            tagPeopleButton.setOnClickListener { hideControlsAndTagPeople() }
        } else {
            tagPeopleButton.visibility = View.GONE
        }

        // The place button shows its label only when no place is set. The picker opened with code
        // 1 returns to onActivityResult, and removePlace is offered when a place exists.
        if (c.canEdit) {
            addPlaceButton.visibility = View.VISIBLE
            if (c.place == null) {
                addPlaceButton.text = getString(R.string.gallery_add_place)
                addPlaceButton.rightPadding = dip(8)
                addPlaceButton.compoundDrawablePadding = dip(4)
            } else {
                addPlaceButton.text = null
                addPlaceButton.horizontalPadding = dip(6)
                addPlaceButton.compoundDrawablePadding = dip(0)
            }
            addPlaceButton.setOnClickListener {
                PlacePickerActivity.Builder(requireContext())
                        .removePlace(c.place != null)
                        .open(this, 1)
            }
        } else {
            addPlaceButton.visibility = View.GONE
        }

        footerView.visibility = View.VISIBLE
        // Both comment listeners capture this item, so the sheet they open shows the item that was
        // bound, even after the page changes.
        footerView.onCommentsCountClickListener = object : OnOneClickListener() {
            override fun onOneClick(v: View?) {
                PictureDetailFragment.Builder()
                        .title(albumTitle.text.toString())
                        .item(c)
                        .build()
                        .show(activity!!.supportFragmentManager, null)
            }
        }
        footerView.onCommentsButtonClickListener = object : OnOneClickListener() {
            override fun onOneClick(v: View?) {
                PictureDetailFragment.Builder()
                        .title(albumTitle.text.toString())
                        .item(c)
                        .showKeyboard(true)
                        .build()
                        .show(activity!!.supportFragmentManager, null)
            }
        }
        footerView.setLikeInfo(c.like.id.toLong(), c.like.type)
        c.sayItem?.let { footerView.setRecommendInfo(it.id.toLong()) }
        footerView.setCounts(c.like.count, c.comments, c.sayItem?.recCount)
        footerView.setLikeButton(
                c.like.canLike,
                c.like.liked,
                object : SayFooterView.OnLikeListener {
                    // Writes the like state back into the item, so a later rebind of the same item
                    // shows the new state.
                    override fun onLikeChanged(isLiked: Boolean, count: Int) { c.like.liked = isLiked; c.like.count = count }
                }
        )
        footerView.setCommentButton(c.canComment)
        footerView.setRecommendButton(
                c.sayItem?.canRecommend ?: false,
                c.sayItem?.recommended ?: false,
                object : SayFooterView.OnRecommendListener {
                    // Only the recommended flag is stored back. The recommend count on the item is
                    // not updated here.
                    override fun onRecommendChanged(isRecommended: Boolean, count: Int) { c.sayItem?.recommended = isRecommended }
                }
        )
    }

    companion object {
        const val GALLERY = "GALLERY"
        const val ITEM_IDS = "ITEM_IDS"
        const val PICTURE_ID = "PICTURE_ID"

        /**
         * Null arguments are left out of the bundle, so readers of those keys get their defaults,
         * such as false for "scroll_to_comments". The id list is stored as an array, and
         * onActivityCreated reads it back as Array<Any>.
         */
        fun newInstance(gallery: Gallery, itemIds: List<Int?>, pictureId: Int?, autoPlay: Boolean?, scrollToComments: Boolean?, scrollToCommentId: Int?, showKeyboard: Boolean?): GalleryFragment {
            val arguments = Bundle()
            arguments.putSerializable(GALLERY, gallery)
            arguments.putSerializable(ITEM_IDS, itemIds.toTypedArray())
            pictureId?.let { arguments.putInt(PICTURE_ID, it) }
            autoPlay?.let { arguments.putBoolean("AUTO_PLAY", it) }
            scrollToComments?.let { arguments.putBoolean("scroll_to_comments", it) }
            scrollToCommentId?.let { arguments.putInt("scroll_to_comment_id", it) }
            showKeyboard?.let { arguments.putBoolean("show_keyboard", it) }

            return GalleryFragment().apply {
                this.arguments = arguments
            }
        }
    }

}
