/*
 * Shows one gallery item and its comments in a dialog whose content sits in a bottom sheet, with a
 * toolbar that fades in as the sheet is dragged up. onCreateDialog reads the serialized item and
 * constructs a presenter with this view and the item. It then defers bottom-sheet setup until the
 * dialog is shown. onCreateView puts a toolbar above the inherited comments view, and
 * onViewCreated adds a detail entry for the item before the parent's setup runs. The sheet's
 * settled state is saved on recreation and restored at the next setup, and the companion builder
 * only counts as valid once an item is set.
 */
package lv.zentabex.app.sections.galleries.viewer.detail

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

import kotlin.math.max

import lv.zentabex.api.gallery.struct.Item
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.comments.CommentsFragment
import lv.zentabex.app.sections.common.comments.CommentsFragmentBuilder
import lv.zentabex.app.sections.galleries.viewer.PictureDetailContract
import lv.zentabex.app.sections.galleries.viewer.PictureDetailPresenter
import lv.zentabex.app.utils.dip
import lv.zentabex.app.utils.titleTextColorResource

import org.jetbrains.anko.UI
import org.jetbrains.anko.below
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.appcompat.v7.toolbar
import org.jetbrains.anko.design.appBarLayout

/**
 * Picture detail fragment, in fact a dialog with a nice animation. Should be created with a [PictureDetailBuilder]
 * @see PictureDetailBuilder
 */
class PictureDetailFragment: CommentsFragment<PictureDetailContract.Presenter>(), PictureDetailContract.View {

    /**
     * Bundle key for the sheet's last settled state, written in onSaveInstanceState and read back
     * in setUpBottomSheet.
     */
    private val previousStateKey = "previous_state"

    /**
     * @suppress
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The item must have been stored by the builder; if the argument is missing or not an
        // Item, this cast throws.
        val item = requireArguments().getSerializable(ITEM) as Item
        PictureDetailPresenter(this, item)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sheet setup waits until the dialog is shown, when its views can be looked up by id.
        dialog.setOnShowListener {
            setUpBottomSheet(dialog, savedInstanceState, it)
        }
        return dialog
    }

    /**
     * Stays null until the dialog has been shown, and onSaveInstanceState saves nothing while it
     * is null.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private fun setUpBottomSheet(dialog: Dialog, savedInstanceState: Bundle?, it: DialogInterface) {
        // Skips setup when the fragment is no longer attached to a host.
        if (host == null) return
        val behavior = BottomSheetBehavior.from(dialog.findViewById<View>(
                R.id.design_bottom_sheet) as FrameLayout)
        // A saved state takes priority; otherwise the sheet opens expanded if either the
        // scroll_to_comments or show_keyboard argument is true, and collapsed if neither is set.
        val state = (savedInstanceState?.takeIf { it.containsKey(previousStateKey) }?.getInt(previousStateKey)
                ?: if (requireArguments().getBoolean("scroll_to_comments", false) || arguments!!.getBoolean(
                                "show_keyboard", false)) {
                    BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.STATE_COLLAPSED
        })
        behavior.state = state
        // Peek height is half the screen plus 56 dp, the toolbar height; for example a 1920 px
        // screen at density 3 gives 960 + 168 = 1128 px.
        behavior.peekHeight = resources.displayMetrics.heightPixels / 2 + dip(56)
        // Both callbacks forward to this fragment, so the slide offset drives toolbar alpha and
        // hiding the sheet closes the dialog.
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                this@PictureDetailFragment.onStateChanged(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) { this@PictureDetailFragment.onSlide(slideOffset) }
        })
        bottomSheetBehavior = behavior
    }

    /**
     * @suppress
     * Inflates view: a toolbar on top with the comments list below it
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = with(requireContext()) {
        UI {
            relativeLayout {
                layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
                backgroundColor = Color.TRANSPARENT

                // The app bar is stored in the appBarLayout field, which onSlide and the below
                // rule for the comments view both depend on.
                appBarLayout {
                    // A generated id is needed so the comments view can be placed below this bar.
                    id = View.generateViewId()
                    // Starts invisible and is only revealed by onSlide as the sheet moves toward
                    // expanded.
                    alpha = 0F
                    toolbar {
                        backgroundColorResource = R.color.primary
                        titleTextColorResource = R.color.white
                        title = requireArguments().getString(TITLE)
                        navigationIcon = VectorDrawableCompat.create(resources, R.drawable.ic_close, null)!!.apply {
                            setColorFilter(ResourcesCompat.getColor(resources, R.color.white, null), PorterDuff.Mode.SRC_ATOP)
                        }
                        setNavigationOnClickListener {
                            dismiss()
                        }
                    }.lparams(matchParent, context.dip(56))
                }.lparams(matchParent, ViewGroup.LayoutParams.WRAP_CONTENT).apply { appBarLayout = this }

                // The parent's comments view is inflated with this layout as its container, then
                // given layout params that position it under the app bar.
                val commentsView = super.onCreateView(inflater, this, savedInstanceState)
                commentsView.layoutParams = RelativeLayout.LayoutParams(matchParent, matchParent).apply {
                    below(appBarLayout)
                }
                addView(commentsView)
            }
        }
    }.view

    /**
     * Assigned in onCreateView, so onSlide must not run before the view exists.
     */
    private lateinit var appBarLayout: AppBarLayout

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only collapsed, expanded and hidden are saved; dragging or settling states are skipped.
        bottomSheetBehavior?.state?.takeIf {
            it in arrayOf(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HIDDEN)
        }?.let {
            outState.putInt(previousStateKey, bottomSheetBehavior?.state ?: return)
        }
    }

    fun onSlide(slideOffset: Float) {
        // The slide offset is negative between hidden and collapsed, so it is clamped to 0; for
        // example an offset of 0.5 gives a half-visible toolbar, and 1 gives full opacity when
        // expanded.
        appBarLayout.alpha = max(slideOffset, 0F)
    }

    fun onStateChanged(newState: Int) {
        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
            // Swiping the sheet to hidden dismisses the dialog, allowing state loss because this
            // callback can fire after state was saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * @suppress
     */
    override fun onViewCreated(view: View, state: Bundle?) {
        // The item's detail entry is added before the parent's onViewCreated runs.
        adapter.add(DetailItem(requireArguments().getSerializable(ITEM) as Item))
        super.onViewCreated(view, state)
    }

    companion object {
        //HELPER KEYS ====================================
        val TITLE = "title"
        val ITEM = "item"

        /**
         * Provide a builder
         * @return a builder
         */
        @JvmStatic fun Builder() = PictureDetailBuilder()

        /**
         * The builder
         */
        class PictureDetailBuilder: CommentsFragmentBuilder<PictureDetailFragment>(PictureDetailFragment::class.java) {
            /**
             * @inherit
             * Validates if a proper item has been provided
             */
            override fun isValid(): Boolean = args.containsKey(ITEM)

            /**
             * Argument: provide which item should be visible
             * @param item item to display
             */
            fun item(item: Item): PictureDetailBuilder {
                // isValid checks this key, so a builder without an item is not valid.
                args.putSerializable(ITEM, item)
                return this
            }

            /**
             * Argument: provide the title for toolbar
             * @param title the title for toolbar
             */
            fun title(title: String): PictureDetailBuilder {
                args.putString(TITLE, title)
                return this
            }
        }
    }
}
