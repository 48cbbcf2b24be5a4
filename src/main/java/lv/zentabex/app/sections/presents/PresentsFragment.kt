/*
 * Screen for the presents menu, built through withItems, which stores the menu items as a
 * serialized array in the arguments. On bind it starts observing the view model's one-shot actions
 * and then passes that array to the view model, which builds the list. Row clicks come in through
 * OnPresentsItemClickListener and go to the view model, which answers with an action. The fragment
 * then opens either the picture studio or a link.
 */
package lv.zentabex.app.sections.presents

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import java.io.Serializable
import lv.zentabex.api.mobile.struct.MenuItem
import lv.zentabex.app.R
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.functional.fragment.ActivityTitleFeature
import lv.zentabex.app.sections.presents.models.PresentsItem
import lv.zentabex.app.sections.profile.picturestudio.PictureStudioActivity
import lv.zentabex.app.utils.url.LinkProcessor
import timber.log.Timber

class PresentsFragment : BaseFragment<PresentsViewModel>(), ActivityTitleFeature.Callback, OnPresentsItemClickListener {

    override val itemAnimator: DefaultItemAnimator = DefaultItemAnimator()

    override val title: String
        get() = getString(R.string.section_zentabex_presents)

    /**
     * The fragment passes itself as the click listener, so holders built in the view model call
     * back into this fragment.
     */
    override fun onCreateViewModel(): PresentsViewModel {
        return ViewModelProvider(this, PresentsViewModel.Factory(this)).get(PresentsViewModel::class.java)
    }

    override fun onItemClicked(item: PresentsItem) {
        viewModel.onItemClicked(item)
    }

    override fun bind() {
        super.bind()

        // Observing is set up before the items argument is applied below, so actions raised from
        // then on reach this observer.
        viewModel.actions.observe(this) { action ->
            when (action) {
                is PresentsViewModel.Action.ShowLink -> openLink(action.link)
                // If the fragment is detached and context is null, the click is dropped.
                PresentsViewModel.Action.OpenPictureStudio -> context?.let { PictureStudioActivity.start(it) }
                else -> Timber.e("Unknown UI action: $action")
            }
        }

        // Arguments missing or not holding the array give null here, which the view model turns
        // into an error state.
        val itemsArgument: Serializable? = arguments?.getSerializable(KEY_PRESENTS_ITEMS)
        viewModel.onItemsArgument(itemsArgument)
    }

    private fun openLink(link: String) {
        LinkProcessor.process(context, Uri.parse(link))
    }

    companion object {
        private const val KEY_PRESENTS_ITEMS = "KEY_PRESENTS_ITEMS"

        @JvmStatic
        fun withItems(items: List<MenuItem>): PresentsFragment {
            val fragment = PresentsFragment()
            val bundle = Bundle()
            // Stored as Array<MenuItem>, the exact type the view model casts back to.
            bundle.putSerializable(KEY_PRESENTS_ITEMS, items.toTypedArray())
            fragment.arguments = bundle
            return fragment
        }
    }

}
