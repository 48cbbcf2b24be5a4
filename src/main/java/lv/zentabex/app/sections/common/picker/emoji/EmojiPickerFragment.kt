/*
 * Shows an emoji picker as a bottom sheet dialog: a tab strip above a ViewPager backed by
 * EmojiPagerAdapter. When the dialog is shown, the sheet's behavior is configured and its saved
 * state restored. Hiding the sheet dismisses the fragment. Tapping an emoji records it in
 * EmojiTabs, notifies onEmojiPickedListener, then dismisses. The sheet state and current tab are
 * saved in the instance state and read back on recreation, in onCreateDialog and onViewCreated.
 */
package lv.zentabex.app.sections.common.picker.emoji

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import lv.zentabex.app.R
import lv.zentabex.app.utils.FragmentBuilder
import lv.zentabex.app.utils.bottomsheet.BottomSheetUtils
import lv.zentabex.app.utils.bottomsheet.ViewPagerBottomSheetBehavior
import lv.zentabex.app.utils.bottomsheet.ViewPagerBottomSheetDialog
import lv.zentabex.app.utils.dip
import org.jetbrains.anko.UI
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.support.v4.viewPager
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view

class EmojiPickerFragment : BottomSheetDialogFragment() {

    interface OnEmojiPickedListener {
        fun onEmojiPicked(emoji: EmojiTabs.Emoji)
    }

    companion object {
        @JvmStatic
        fun Builder() = EmojiPickerFragmentBuilder()

        class EmojiPickerFragmentBuilder : FragmentBuilder<EmojiPickerFragment>(EmojiPickerFragment::class.java) {

            // No arguments are required, so every builder configuration counts as valid.
            override fun isValid(): Boolean {
                return true
            }
        }
    }

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    /**
     * Stays null until the dialog's show listener runs, so saving state before the first show
     * stores no sheet state.
     */
    private var bottomSheetBehavior: ViewPagerBottomSheetBehavior<FrameLayout>? = null
    private val previousStateKey = "previous_state"
    private val previousTabStateKey = "previous_tab_state"
    var onEmojiPickedListener: OnEmojiPickedListener? = null

    /**
     * Only the settled states are stored. Dragging or settling is skipped, so on restore the sheet
     * falls back to collapsed.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bottomSheetBehavior?.let { behavior ->
            if (behavior.state in arrayOf(
                    BottomSheetBehavior.STATE_COLLAPSED,
                    BottomSheetBehavior.STATE_EXPANDED,
                    BottomSheetBehavior.STATE_HIDDEN,
                )
            ) {
                outState.putInt(previousStateKey, behavior.state)
            }
        }

        // viewPager is lateinit and assigned in onCreateView, so this relies on the view having
        // been created.
        outState.putInt(previousTabStateKey, viewPager.currentItem)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is built.
        val dialog = ViewPagerBottomSheetDialog(context!!, R.style.BottomSheetDialog)
        dialog.setOnShowListener {
            // The show callback can arrive after the fragment has left its host; in that case
            // nothing is configured.
            if (host == null) {
                return@setOnShowListener
            }

            // design_bottom_sheet is the Material container that holds the sheet content, and its
            // behavior is what controls the state.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = ViewPagerBottomSheetBehavior.from(bottomSheet!!)
            // A missing bundle or missing key both lead to STATE_COLLAPSED, so a first open always
            // starts collapsed.
            val previousState = savedInstanceState?.let {
                if (it.containsKey(previousStateKey)) it.getInt(previousStateKey) else null
            } ?: BottomSheetBehavior.STATE_COLLAPSED
            behavior.state = previousState
            // The peek height matches the 262dp content height set in onCreateView, so the
            // collapsed sheet shows the whole picker.
            behavior.peekHeight = dip(262)
            behavior.setBottomSheetCallback(object : ViewPagerBottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    onStateChanged(newState)
                }
            })
            bottomSheetBehavior = behavior
        }

        return dialog
    }

    /**
     * Swiping the sheet fully down ends in STATE_HIDDEN, which removes the fragment; allowing
     * state loss lets this run even after state has been saved.
     */
    fun onStateChanged(newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().UI {
            verticalLayout {
                layoutParams = ViewGroup.LayoutParams(
                    matchParent,
                    dip(262)
                )

                backgroundColorResource = R.color.white

                // Each tab's look is supplied by EmojiTabs through emojiTabListener, by pager
                // position.
                tabLayout = ankoView({ EmojiTabLayout(it) }, theme = 0) {
                    backgroundColorResource = R.color.white
                    clipToPadding = false
                    clipChildren = false
                    emojiTabListener = object : EmojiTabLayout.EmojiTabListener {
                        override fun getEmojiTab(position: Int): EmojiTabs.Tab {
                            return EmojiTabs.getEmojiTab(position)
                        }
                    }
                    setSelectedTabIndicatorColor(ResourcesCompat.getColor(resources, R.color.zentabex_orange, null))
                    setSelectedTabIndicatorHeight(dip(2))
                }.lparams(matchParent, dip(48))

                view {
                    backgroundColorResource = R.color.card_background
                }.lparams(matchParent, dip(1))

                viewPager = viewPager {
                    BottomSheetUtils.setupViewPager(this)
                    // The order on a tap is to record the pick in EmojiTabs, notify the listener,
                    // and then dismiss.
                    adapter = EmojiPagerAdapter().apply {
                        onEmojiClickListener = object : EmojiPagerAdapter.OnEmojiClickListener {
                            override fun onEmojiClick(emoji: EmojiTabs.Emoji) {
                                EmojiTabs.onEmojiPicked(emoji)
                                onEmojiPickedListener?.onEmojiPicked(emoji)
                                dismissAllowingStateLoss()
                            }
                        }
                    }

                    // This runs after the adapter is assigned, so the tabs are created from the
                    // adapter's page count.
                    tabLayout.setupWithViewPager(this)
                }.lparams(matchParent, matchParent)
            }
        }.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no saved state the first tab is shown; Bundle.getInt returns 0 for a missing key
        // too.
        viewPager.currentItem = savedInstanceState?.getInt(previousTabStateKey) ?: 0
    }
}
