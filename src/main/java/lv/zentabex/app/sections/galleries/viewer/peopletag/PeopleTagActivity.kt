/*
 * Shows one gallery item's photo full screen so people can be tagged on it. Tapping the photo or
 * an existing face region selects a region, and that opens a single-choice user picker. Picked,
 * moved or removed users are passed to PeopleTagViewModel, and its LiveData drive the face
 * overlay, the picker, the vertical shift of the whole screen and the footer text. The layout
 * starts hidden; once Glide has delivered the bitmap and a frame is about to draw, the root
 * becomes visible and the footer slides in. Back and the complete button both run the footer's
 * hide animation, whose end finishes the activity with no window transition.
 */
package lv.zentabex.app.sections.galleries.viewer.peopletag

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import kotlin.math.max
import kotlin.math.min
import lv.zentabex.api.gallery.struct.FaceRegion
import lv.zentabex.api.gallery.struct.GetFacesRe
import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.api.gallery.struct.SelectedUser
import lv.zentabex.api.users.struct.User
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.picker.base.BasePickerFragment
import lv.zentabex.app.sections.common.picker.user.UserPickerFragment
import lv.zentabex.app.sections.galleries.viewer.views.FaceRegionView
import lv.zentabex.app.utils.ActivityBuilder
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.space
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class PeopleTagActivity : AppCompatActivity() {

    companion object {

        /**
         * Intent extra keys. Only ITEM is mandatory; FACES and SELECTED_FACE may be absent and are
         * read with safe casts in onCreate.
         */
        const val ITEM = "item"
        const val FACES = "faces"
        const val SELECTED_FACE = "selected_face"

        /**
         * Annotated with JvmStatic so Java callers can reach the builder as a static method of the
         * activity.
         */
        @JvmStatic
        fun Builder(context: Context) = PeopleTagActivityBuilder(context)

        class PeopleTagActivityBuilder(context: Context) :
            ActivityBuilder(context, PeopleTagActivity::class.java) {

            // Only the item extra is checked, because the remaining extras are optional.
            override fun isValid(): Boolean =
                intent.hasExtra(ITEM)

            fun item(item: Item) = apply {
                intent.putExtra(ITEM, item)
            }

            fun faces(facesRe: GetFacesRe) = apply {
                intent.putExtra(FACES, facesRe)
            }

            fun faceRegion(faceRegion: FaceRegion) = apply {
                intent.putExtra(SELECTED_FACE, faceRegion)
            }

            // The zero transition is set right after the start, so this screen appears with no
            // window animation. finishActivity does the same on exit.
            fun open(activity: Activity) {
                open()
                activity.overridePendingTransition(0, 0)
            }

        }
    }

    /**
     * These views are all assigned inside the layout DSL in onCreate, and the observers and
     * animations rely on that having happened.
     */
    private lateinit var rootView: ViewGroup
    private lateinit var photoView: PhotoView
    private lateinit var faceRegionView: FaceRegionView

    private lateinit var footerView: ViewGroup
    private lateinit var footerContentView: ViewGroup
    private lateinit var infoTextView: TextView
    private lateinit var completeTextView: TextView

    private lateinit var viewModel: PeopleTagViewModel

    /**
     * A fixed tag lets an existing picker be found again, for example after recreation, so a
     * second one is not shown.
     */
    private val userPickerTag = "user_picker_tag"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A hard cast, so a missing item extra throws here. The other two extras fall back to
        // null.
        val item = intent.getSerializableExtra(ITEM) as Item
        val faces = intent.getSerializableExtra(FACES) as? GetFacesRe
        val selectedFace = intent.getSerializableExtra(SELECTED_FACE) as? FaceRegion

        rootView = frameLayout {

            // Stays hidden until the image is ready or has failed, so the footer never shows over
            // an empty black screen.
            visibility = View.INVISIBLE

            backgroundColorResource = R.color.black

            photoView = ankoView({ PhotoView(it) }, theme = 0) {
                if (item.canSelectUsers)
                    // Tapping only creates new regions when the item allows selecting users. x and
                    // y are PhotoView's tap position as fractions of the image, from 0 to 1.
                    setOnPhotoTapListener { _, x, y ->
                        val displayRect = this.displayRect
                        val face = FaceRegion().apply {
                            // A tap at x = 0.25, y = 0.6 gives xp = 250 and yp = 600, which are
                            // thousandths of the image. A displayed width of 1080 px gives wp =
                            // 1080 / 40 = 27.
                            val rectRatio = 40
                            xp = (x * 1000).toInt()
                            yp = (y * 1000).toInt()
                            wp = (displayRect.width() / rectRatio).toInt()
                            hp = (displayRect.height() / rectRatio).toInt()
                        }
                        viewModel.setSelectedRegion(face)
                    }
            }.lparams(matchParent, matchParent)

            // Drawn above the photo. Its callbacks only forward user actions to the view model,
            // and the results come back through the LiveData observers.
            faceRegionView = ankoView({ FaceRegionView(it) }, theme = 0) {
                isEnabled = true
                setPhotoView(this@PeopleTagActivity.photoView)

                onFaceClickListener = object : FaceRegionView.OnFaceClickListener {
                    override fun onFaceClick(faceRegion: FaceRegion) {
                        viewModel.setSelectedRegion(faceRegion)
                    }
                }
                onBalloonActionListener = object : FaceRegionView.OnBalloonActionListener {
                    // Dragging a balloon onto another region reports the user together with the
                    // new region.
                    override fun onBalloonMoved(selectedUser: SelectedUser, face: FaceRegion) {
                        viewModel.userMoved(selectedUser.user, face)
                    }

                    override fun onSelectedUserRemove(selectedUser: SelectedUser) {
                        viewModel.userRemove(selectedUser)
                    }
                }
            }.lparams(matchParent, matchParent)

            footerView = frameLayout {

                // Anchored to the bottom. Its minimum height is a third of the screen, so a 1920
                // px screen gives 640 px.
                layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent, Gravity.BOTTOM)

                backgroundResource = R.drawable.gallery_footer_gradient
                minimumHeight = resources.displayMetrics.heightPixels / 3

                // This content is pushed down by its own height before being shown, so it slides
                // up into place while the gradient fades in.
                footerContentView = verticalLayout {
                    gravity = Gravity.CENTER

                    layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent, Gravity.BOTTOM)

                    infoTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {
                        textAppearance = R.style.TextAppearance_Zentabex_Subhead
                        textColorResource = R.color.white
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    }
                    space {

                    }.layoutParams = LinearLayout.LayoutParams(wrapContent, dip(12))

                    completeTextView = ankoView({ AppCompatTextView(it) }, theme = 0) {

                        textAppearance = R.style.TextAppearance_Zentabex_Body2
                        textResource = R.string.people_tag_complete
                        textColorResource = R.color.white
                        backgroundResource = R.drawable.transparent_white_border_bg

                        // Resolves the theme's selectableItemBackground. It is set as the
                        // foreground so the touch feedback draws over the white border background
                        // and does not replace it.
                        val selectableBackground = TypedValue()
                        context.theme.resolveAttribute(
                            android.R.attr.selectableItemBackground,
                            selectableBackground,
                            true
                        )
                        foreground =
                            ContextCompat.getDrawable(context, selectableBackground.resourceId)

                        horizontalPadding = dip(16)
                        verticalPadding = dip(10)

                        setOnClickListener {
                            onCompleteClick(it)
                        }
                    }.lparams(wrapContent, wrapContent)

                    space {

                    }.layoutParams = LinearLayout.LayoutParams(wrapContent, dip(24))
                }
            }
        }

        // Loads the large image as an ARGB_8888 bitmap. dontTransform keeps Glide's default
        // transformations off, so PhotoView receives the bitmap untransformed.
        Glide
            .with(this)
            .asBitmap()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .load(item.image.uber)
            .dontTransform()
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the bitmap into photoView. The footer starts
                    // only on the next pre-draw, after layout has given footerContentView its
                    // height.
                    waitForPreDraw()
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the root is shown without the footer intro, so the user can still
                    // go back.
                    rootView.visibility = View.VISIBLE
                    return false
                }
            })
            .into(photoView)

        // ViewModelProvider reuses an existing model with the same key, so these arguments only
        // matter the first time this item id is opened in this activity.
        val factory = PeopleTagViewModel.Factory(item, faces, selectedFace)

        viewModel = ViewModelProvider(this, factory)
            .get(item.id.toString(), PeopleTagViewModel::class.java)
        observeViewModel(viewModel)
    }

    private fun observeViewModel(viewModel: PeopleTagViewModel) {
        // A null list is drawn as no faces.
        viewModel.getFaces().observe(this) { faces ->
            faceRegionView.setFaces(faces ?: listOf())
        }

        // A non-null region opens or reuses the picker and may shift the screen up. A null region
        // puts the screen back at y = 0.
        viewModel.getSelectedRegion().observe(this) { face ->
            faceRegionView.setSelectedRegion(face)
            if (face != null) {

                // Listeners are set on every emission, including on a fragment found again by tag,
                // because they point at this activity's viewModel.
                var fragment =
                    supportFragmentManager.findFragmentByTag(userPickerTag) as? UserPickerFragment
                if (fragment == null)
                    fragment = UserPickerFragment.Builder()
                        .canPickMultiple(false)
                        .pictureId(viewModel.item.id.toInt())
                        .build()

                fragment
                    .setOnPickListener(object : BasePickerFragment.OnPickListener<List<User>> {
                        override fun onPicked(item: List<User>) {
                            // The picker is single-choice, so only the first user is used.
                            viewModel.userPicked(item.first())
                        }
                    })
                    .setOnCloseListener(object : BasePickerFragment.OnCloseListener {
                        override fun onClosed() {
                            // Closing the picker clears the selection, which sends this observer
                            // into the reset branch below.
                            viewModel.setSelectedRegion(null)
                        }
                    })

                // The isAdded check keeps a repeated selection from adding the same fragment
                // again.
                if (!fragment.isAdded)
                    fragment.show(supportFragmentManager, userPickerTag)

                faceRegionView.selectedRegionCoordinates?.apply {
                    val photoRect = photoView.displayRect

                    // The aim is to bring the region's centre up to a quarter of the screen
                    // height. With a 2000 px screen and centerY = 1200, expectedY = 500 − 1200 =
                    // −700. If the photo's bottom is at 1600, adjustedY = 2000 − 1600 − 1000 =
                    // −600, and max picks −600. The photo's bottom then ends at mid-screen and is
                    // not lifted further. A centerY of 300 gives +200, and the screen does not
                    // move.
                    val expectedY = (resources.displayMetrics.heightPixels / 4 - centerY)
                    if (expectedY < 0) {
                        val adjustedY = resources.displayMetrics.heightPixels -
                                min(photoRect.bottom, resources.displayMetrics.heightPixels.toFloat()) -
                                resources.displayMetrics.heightPixels / 2
                        rootView
                            .animate()
                            .y(max(expectedY, adjustedY))
                            .setListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) {
                                }

                                // Redraws the root and the photo once the move has finished, so
                                // both are drawn at the new position.
                                override fun onAnimationEnd(animation: Animator) {
                                    rootView.invalidate()
                                    photoView.invalidate()
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationStart(animation: Animator) {
                                }

                            })
                            .start()
                    }
                }
            } else {
                // Returns the screen to its normal position whenever the selection is cleared.
                rootView.animate().y(0f).start()
            }
        }

        viewModel.getSelectedUsers().observe(this) { users ->

            faceRegionView.setSelectedUsers(users ?: mutableMapOf())

            // A count of 0 shows the prompt and a go-back label. Three users, for example, produce
            // the plural string with the number 3 and the complete label.
            val selectedUsersCount = users?.size ?: 0

            if (selectedUsersCount == 0) {
                infoTextView.textResource = R.string.people_tag_add_people
                completeTextView.textResource = R.string.people_tag_go_back
            } else {
                infoTextView.text =
                    resources.getQuantityString(
                        R.plurals.people_tag_tagged_peoples,
                        selectedUsersCount,
                        selectedUsersCount
                    )
                completeTextView.textResource = R.string.people_tag_complete
            }
        }
    }

    /**
     * Behaves like back, so the footer hides before the screen closes.
     */
    private fun onCompleteClick(view: View) {
        onBackPressed()
    }

    private fun waitForPreDraw() {
        // The listener removes itself on its first call, so the footer intro runs once. Returning
        // true lets that frame draw.
        photoView.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                photoView.viewTreeObserver.removeOnPreDrawListener(this)

                prepareFooter()
                showFooter()

                return true
            }
        })
    }

    /**
     * Sets the footer's start state (transparent, with the content one height below its place). It
     * must run before showFooter animates from it.
     */
    private fun prepareFooter() {
        rootView.visibility = View.VISIBLE
        footerView.alpha = 0f
        footerContentView.translationY = footerContentView.height.toFloat()
    }

    /**
     * The fade and the slide both last 250 ms and run together.
     */
    private fun showFooter() {
        footerView.animate()
            .setDuration(250)
            .alpha(1f)
            .start()

        footerContentView.animate()
            .setDuration(250)
            .translationY(0f)
            .start()
    }

    /**
     * The reverse of showFooter. The activity closes only in the slide's end action, after the
     * content has left the screen.
     */
    private fun hideFooter() {
        footerView.animate()
            .setDuration(250)
            .alpha(0f)
            .start()

        footerContentView.animate()
            .setDuration(250)
            .translationY(footerContentView.height.toFloat())
            .withEndAction {
                finishActivity()
            }
            .start()
    }

    /**
     * The zero transition right after finish removes the exit animation, matching open.
     */
    private fun finishActivity() {
        finish()
        overridePendingTransition(0, 0)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The footer hide animation runs instead of the default back handling. Its end action calls
        // finishActivity.
        hideFooter()
    }
}
