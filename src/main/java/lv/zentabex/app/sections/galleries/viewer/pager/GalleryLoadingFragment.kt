/*
 * Shows a centred white spinner while gallery content loads, or an error state picked from an
 * optional "error" argument. The builder stores that string, and onCreateView builds the layout in
 * code: a spinner, a hidden ContentStateView, and an empty full-size frame with id
 * fragment_content stacked on top. onViewCreated reads the argument and, when it is present, swaps
 * the spinner for the matching state. Only the generic error branch offers a retry, which restores
 * the spinner and posts a Reload event on the default EventBus.
 */
package lv.zentabex.app.sections.galleries.viewer.pager

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.res.ResourcesCompat
import lv.zentabex.app.R
import lv.zentabex.app.sections.galleries.viewer.GalleryItemEvent
import lv.zentabex.app.utils.FragmentBuilder
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.views.ContentStateView
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.wrapContent
import androidx.fragment.app.Fragment

class GalleryLoadingFragment : Fragment() {

    companion object{
        /**
         * Key the builder writes the error under and onViewCreated reads it back from.
         */
        private const val ERROR_KEY = "error"

        @JvmStatic
        fun Builder(): GalleryLoadingFragmentBuilder {
            return GalleryLoadingFragmentBuilder()
        }

        /**
         * isValid always returns true, so a fragment built without an error is accepted and just
         * keeps showing the spinner.
         */
        class GalleryLoadingFragmentBuilder : FragmentBuilder<GalleryLoadingFragment>(GalleryLoadingFragment::class.java) {
            override fun isValid(): Boolean {
                return true
            }

            /**
             * A null error leaves the key unset, which onViewCreated treats as still loading
             * rather than as an error.
             */
            fun error(error: String?): GalleryLoadingFragmentBuilder {
                if (error != null) {
                    args.putString(ERROR_KEY, error)
                }
                return this
            }
        }
    }


    /**
     * Both are assigned inside onCreateView, so reading them before the view is built throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentStateView: ContentStateView
    private lateinit var progressBar: ProgressBar

    init {
        CrashlyticsHelper.setNavLevel("GalleryLoadingFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ui =
            AnkoContext.create(requireContext())
                .apply {
                    frameLayout {
                        layoutParams = ViewGroup.LayoutParams(
                            matchParent, matchParent)
                        progressBar = progressBar {
                            // SRC_IN with a white tint list recolours the whole indeterminate
                            // drawable white.
                            indeterminateTintList = ColorStateList.valueOf(
                                ResourcesCompat.getColor(resources, R.color.white, null))
                            indeterminateTintMode = PorterDuff.Mode.SRC_IN
                            // dip(40) converts 40 dp to pixels for the current density, for
                            // example 120 px on a 3x screen.
                            layoutParams = FrameLayout.LayoutParams(dip(40), dip(40), Gravity.CENTER)
                        }
                        // It is constructed directly rather than through the Anko DSL, so it is
                        // added by hand to the enclosing frame; it starts GONE so only the spinner
                        // is visible at first.
                        contentStateView = ContentStateView(context).apply {
                            visibility = View.GONE
                            setTitleColorResource(R.color.white)
                            setTextColorResource(R.color.white)
                            this@frameLayout.addView(this)
                        }
                        // Its params are set after addView: full width, content height, centred.
                        contentStateView.layoutParams = FrameLayout.LayoutParams(
                            matchParent, wrapContent, Gravity.CENTER)

                        // Added last, so anything placed in this container draws above the spinner
                        // and the state view.
                        frameLayout {
                            id = R.id.fragment_content
                            layoutParams =
                                FrameLayout.LayoutParams(matchParent, matchParent)
                        }
                    }
                }

        return ui.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressBar.visibility = View.VISIBLE
        // arguments!! throws if the fragment has no Bundle; the null default gives the loading
        // state when the builder stored no error.
        val error = arguments!!.getString(ERROR_KEY, null)
        if (error != null) {
            progressBar.visibility = View.GONE
            contentStateView.visibility = View.VISIBLE
            // Matching is by exact string: "no permissions" shows the gallery-empty texts and
            // "closed" the closed-section texts. Any other non-null value, such as an arbitrary
            // failure message, falls to the network branch, which is the only one with a Try again
            // button.
            if (error == "no permissions") {
                contentStateView.setIconResource(R.drawable.section_state_lost_content_galleries_black)
                contentStateView.setTitleResource(R.string.gallery_empty_title)
                contentStateView.setTextResource(R.string.gallery_empty_text, true)
            } else if (error == "closed") {
                contentStateView.setIconResource(R.drawable.section_state_server_black)
                contentStateView.setTitleResource(R.string.section_state_closed_title)
                contentStateView.setTextResource(R.string.section_state_closed_text)
            } else {
                contentStateView.setIconResource(R.drawable.section_state_network_black)
                contentStateView.setTitleResource(R.string.section_state_network_title)
                contentStateView.setTextResource(R.string.section_state_network_text)
                contentStateView.setButtonResource(R.string.try_again) { view -> retryLoading(view) }
            }
        }
    }

    /**
     * Switches back to the loading look before posting Reload, so the spinner shows while a
     * subscriber handles it. The stored error argument is left unchanged, so rebuilding the view
     * shows the error state again.
     */
    private fun retryLoading(view: View) {
        contentStateView.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        EventBus.getDefault().post(GalleryItemEvent.Reload())
    }

}
