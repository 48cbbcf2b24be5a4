/*
 * Turns the serialized menu items from the fragment into list holders, with optional "new" and
 * "all" sub headers, and maps clicks to one-shot UI actions. A bad argument sets an empty-error
 * state instead of items. Click handling reads the item link and picks between the picture studio
 * and a plain link. onLoad separately sends a Counts call through the app instance.
 */
package lv.zentabex.app.sections.presents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.Serializable
import lv.zentabex.api.mobile.Counts
import lv.zentabex.api.mobile.struct.MenuItem
import lv.zentabex.app.App
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.sections.common.base.BaseViewModel
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.presents.holders.PresentsHolder
import lv.zentabex.app.sections.presents.holders.SubHeaderHolder
import lv.zentabex.app.sections.presents.models.PresentsItem
import lv.zentabex.app.utils.viewmodel.SingleLiveEvent

class PresentsViewModel(
    private val listener: OnPresentsItemClickListener
) : BaseViewModel() {

    internal val actions: SingleLiveEvent<Action> = SingleLiveEvent()

    /**
     * Set only in onLoad.
     */
    private lateinit var counts: Counts

    internal fun onItemsArgument(itemsArgument: Serializable?) {
        applyItemsArgument(itemsArgument)
    }

    private fun applyItemsArgument(itemsArgument: Serializable?) {
        // Anything other than Array<MenuItem>, including null, makes the cast give null and leads
        // to the error state.
        val dataArray = itemsArgument as? Array<MenuItem> ?: run {
            state.update { errorState() }
            return
        }
        populateItems(dataArray)
    }

    private fun errorState(): BaseFragment.State {
        return BaseFragment.State.Error(BaseFragment.Error.EMPTY)
    }

    private fun populateItems(data: Array<MenuItem>) {
        // On an empty array all returns true without calling first(), so no exception is thrown
        // and no items are added.
        val areAllBadgesMatchingType = data.all { it.badgeActive == data.first().badgeActive }
        // Lazy, so a header is only built when a section actually needs one.
        val newSubHeader = lazy(this::newSubHeader)
        val allSubHeader = lazy(this::allSubHeader)
        val itemsPile = mutableListOf<FlexibleHolder>()

        var isNewSubHeaderShown = false
        var isAllSubHeaderShown = false
        var newItemsCount = 0

        // Example with new, old, new and mixed badges: [Hn, N1], then [Hn, N1, Ha, O2], then N3
        // goes in at index 1+1=2, giving [Hn, N1, N3, Ha, O2].
        data.map(::PresentsItem).forEach { item ->
            if (item.isNew) {
                // Sub headers appear only when the badgeActive values differ. When all match,
                // items keep arrival order, except that new items move to the front.
                if (!isNewSubHeaderShown && !areAllBadgesMatchingType) {
                    itemsPile.add(0, newSubHeader.resolveNewSubHeader())
                    isNewSubHeaderShown = true
                }
                // New items go after the "new" sub header and earlier new items, or first when there is none
                val newItemIndex = (if (isNewSubHeaderShown) 1 else 0) + newItemsCount++
                itemsPile.add(newItemIndex, PresentsHolder(item, listener))
            } else {
                if (!isAllSubHeaderShown && !areAllBadgesMatchingType) {
                    itemsPile.add(allSubHeader.resolveAllSubHeader())
                    isAllSubHeaderShown = true
                }
                itemsPile.add(PresentsHolder(item, listener))
            }
        }

        // Appends the built pile to the inherited items list in order.
        itemsPile.map { items.add(it) }
    }

    private fun newSubHeader(): SubHeaderHolder {
        return SubHeaderHolder.new()
    }

    private fun Lazy<SubHeaderHolder>.resolveNewSubHeader(): SubHeaderHolder {
        return this.value
    }

    private fun allSubHeader(): SubHeaderHolder {
        return SubHeaderHolder.all()
    }

    private fun Lazy<SubHeaderHolder>.resolveAllSubHeader(): SubHeaderHolder {
        return this.value
    }

    override fun onLoad() {
        // closeActual is set before the call is sent through the shared App instance.
        counts = Counts().apply { closeActual = true }
        App.getInstance().call(counts)
    }

    internal fun onItemClicked(item: PresentsItem) {
        val link = item.menuItem.link
        actions.value = when {
            // link!! throws for an item without a link. The keyword match ignores case, so any
            // link containing it opens the studio.
            link!!.contains(KEYWORD_PICTURE_EDITOR, ignoreCase = true) -> Action.OpenPictureStudio
            else -> Action.ShowLink(link)
        }
    }

    sealed class Action {
        data class ShowLink(val link: String) : Action()
        object OpenPictureStudio : Action()
    }

    class Factory(
        private val listener: OnPresentsItemClickListener
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * The requested class is ignored. Every request gets a PresentsViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PresentsViewModel(listener) as T
        }

    }

    companion object {
        private const val KEYWORD_PICTURE_EDITOR = "piceditor"
    }

}
