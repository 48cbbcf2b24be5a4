/*
 * Renders a text mini-ad card in a feed list and reports its impression, click and close actions
 * to the API and to the advert statistics. Each call to displayView rebinds the row view and then
 * draws one of three layouts from the holder's own state field. Because that state lives on the
 * holder and not on the view, a change made by the options menu or by a confirmed close survives
 * rebinding, and the change is applied by calling displayView again. Network calls are collected
 * in one request reference, and recycle cancels them and stops the visibility checker.
 */
package lv.zentabex.app.sections.say.holders

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import lv.zentabex.api.ApiSelect
import lv.zentabex.api.base.struct.Status
import lv.zentabex.api.miniads.Click
import lv.zentabex.api.miniads.Close
import lv.zentabex.api.miniads.select.FollowSelect
import lv.zentabex.api.miniads.select.HighlightImageSelect
import lv.zentabex.api.miniads.select.HighlightSelect
import lv.zentabex.api.miniads.select.ItemSelect
import lv.zentabex.api.miniads.struct.Item
import lv.zentabex.api.users.select.ImageSelect
import lv.zentabex.api.users.select.UserBusinessSelect
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.analytics.internal.AdvertStatistics
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.databinding.ListMiniAdsHolderBinding
import lv.zentabex.app.sections.common.base.adapter.FlexibleAdapterCallback
import lv.zentabex.app.sections.common.base.functional.view.LifecycleAwareVisibilityChecker
import lv.zentabex.app.sections.profile.UserProfileActivity
import lv.zentabex.app.sections.profile.adpreferences.addWhyMenuItem
import lv.zentabex.app.utils.url.LinkProcessor

class MiniAdsHolder(val item: Item) : AdvertHolder() {

    // view
    private var statsTracked = false
    /**
     * Rebound on every displayView call, so it always points at the view most recently passed in.
     */
    private lateinit var binding: ListMiniAdsHolderBinding
    /**
     * Collects every Click and Close call this holder starts, so that recycle can cancel all of
     * them together.
     */
    private val requests = RequestReference()

    // state
    private var state = State.SHOW

    // visibility
    lateinit var visibilityChecker: LifecycleAwareVisibilityChecker

    override fun displayView(rootView: View, callback: FlexibleAdapterCallback) {
        // prepare
        binding = ListMiniAdsHolderBinding.bind(rootView)
        // Set to true here so that no impression fires while the layout is being rebuilt. Only the
        // SHOW branch sets it back to false, which means SHOW_CLOSE and CLOSED never report
        // external stats.
        statsTracked = true

        // stop old visibility checker
        if (::visibilityChecker.isInitialized) {
            // The earlier checker may be watching a different row view, so it is stopped before a
            // new one replaces it.
            visibilityChecker.stop()
        }

        // set listeners
        visibilityChecker = LifecycleAwareVisibilityChecker(binding.root) { trackExternalStats() }

        // set-up layout
        binding.mainLayout.visibility = View.GONE
        // All three layouts are hidden first, and the click handler on the root is removed, so
        // that each state below only has to turn on its own layout.
        binding.closeLayout.visibility = View.GONE
        binding.closedLayout.visibility = View.GONE
        binding.root.setOnClickListener(null)

        // display state
        when (state) {
            State.SHOW -> {
                // layout
                binding.mainLayout.visibility = View.VISIBLE

                // content
                binding.title.text = item.title
                binding.text.text = item.text
                // The footnote is hidden when the note is null or empty, so the row keeps no blank
                // line left over from an earlier bind.
                if (!item.note.isNullOrEmpty()) {
                    binding.footnote.visibility = View.VISIBLE
                    binding.footnote.text = item.note
                } else {
                    binding.footnote.visibility = View.GONE
                }

                // options
                binding.options.setOnClickListener { onOptionsMenuClick(rootView, callback, it) }

                // holder
                binding.root.setOnClickListener { onAdClick(it) }

                // display
                statsTracked = false
                // Runs a visibility check right away, so a row that is already on screen can
                // report its impression without waiting for a scroll.
                visibilityChecker.checkVisibility()
            }
            State.SHOW_CLOSE -> {
                // layout
                binding.closeLayout.visibility = View.VISIBLE

                // options
                val options = listOf(
                        binding.closeOption1,
                        binding.closeOption2,
                        binding.closeOption3
                )

                // The list index becomes the close reason. For example, tapping closeOption2 gives
                // i = 1, which is sent as reason 2.
                options.forEachIndexed { i, option ->
                    option.setOnClickListener { onCloseClick(rootView, callback, i, it) }
                }
            }
            State.CLOSED -> {
                // layout
                binding.closedLayout.visibility = View.VISIBLE
            }
        }
    }


    override fun getLayout(): Int {
        return R.layout.list_mini_ads_holder
    }

    /**
     * Reports external stats at most once per display cycle, and only when the item has a
     * non-empty externalStats URL. The flag is set before the call, so a repeated visibility
     * callback does nothing.
     */
    private fun trackExternalStats() {
        if (statsTracked.not() && item.externalStats.isNullOrEmpty().not()) {
            statsTracked = true
            AdvertStatistics.trackUrl(item.externalStats!!)
        }
    }

    private fun onCloseClick(viewRoot: View, callback: FlexibleAdapterCallback, i: Int, view: View) {
        val request = Close()
        request.id = item.id
        request.reason = i + 1
        request.setOnSuccessListener { status -> onCloseConfirmed(viewRoot, callback, status) }
        // The layout changes only after the server confirms the close. If the request fails or is
        // cancelled, the row stays on the close-reason screen.
        requests.add(App.getInstance().call(request))
    }

    /**
     * Moves the holder into the closed layout by redrawing the same row view with the stored
     * callback.
     */
    private fun onCloseConfirmed(viewRoot: View, callback: FlexibleAdapterCallback, status: Status) {
        state = State.CLOSED
        displayView(viewRoot, callback)
    }

    private fun onOptionsMenuClick(viewRoot: View, callback: FlexibleAdapterCallback, view: View) {
        val popup = PopupMenu(view.context, view)
        popup.inflate(R.menu.miniads_options)

        popup.setOnMenuItemClickListener { onOptionsItemClick(viewRoot, callback, it) }

        addWhyMenuItem(view.context, popup.menu, item.id, "miniads")

        popup.show()
    }

    /**
     * The MenuItem parameter hides the ad's item field within this method. The method returns
     * false whether or not the close action matched.
     */
    private fun onOptionsItemClick(viewRoot: View, callback: FlexibleAdapterCallback, item: MenuItem): Boolean {
        if (item.itemId == R.id.action_miniads_close) {
            state = State.SHOW_CLOSE
            displayView(viewRoot, callback)
        }
        return false
    }

    /**
     * The click is recorded first. The ad then opens the attached user's profile when there is
     * one, and otherwise falls back to the item's link.
     */
    private fun onAdClick(view: View) {
        val request = Click()
        request.id = this.item.id
        requests.add(App.getInstance().call(request))

        val user = item.user
        if (user != null) {
            UserProfileActivity.Builder(view.context)
                .user(user)
                .open()
        } else {
            LinkProcessor.process(view.context, item.link)
        }
    }

    /**
     * Cancelling the pending requests stops a late close confirmation from redrawing a row view
     * that has been handed to another holder.
     */
    override fun recycle() {
        requests.cancel()
        if (::visibilityChecker.isInitialized) {
            visibilityChecker.stop()
        }
    }


    enum class State {
        SHOW,
        SHOW_CLOSE,
        CLOSED
    }

    companion object {
        /**
         * Lists the API field selections needed to fill Item, its user and the highlight data for
         * this holder, and is callable from Java as a static method.
         */
        @JvmStatic
        fun getSelects(): List<ApiSelect> {
            return listOf(
                    FollowSelect().all(),
                    UserBusinessSelect()
                            .followers().isFollowing()
                            .image()
                            .title()
                            .id()
                            .type(),
                    ImageSelect().gm(),
                    ItemSelect().all(),
                    HighlightSelect().all(),
                    HighlightImageSelect().all()
            )
        }
    }
}
