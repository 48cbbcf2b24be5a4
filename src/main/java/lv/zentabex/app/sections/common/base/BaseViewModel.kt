/*
 * Keeps a view model's screen state and displayed list, each exposed as LiveData, and starts the
 * first load when the list is observed while empty. Items holds two mutable lists, headers and
 * body items. Every published change goes through updateHeaders or update, which run the lambda on
 * the list and then push that same list object to its LiveData. Both LiveData sources feed
 * mergedLive. State holds the current BaseFragment.State, which starts as Ready. Requests started
 * with call are tracked and cancelled in onCleared.
 */
package lv.zentabex.app.sections.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lv.zentabex.api.ApiMethod
import lv.zentabex.app.App
import lv.zentabex.app.data.remote.api.RequestReference
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder
import lv.zentabex.app.sections.common.base.misc.MergerLiveData

/**
 * Base implementation of view models
 *
 * Model should be used to access and clear data
 *
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * [State] object to handle state flow
     */
    val state = State()

    /**
     * [Items] object to handle list of items
     */
    val items = Items()

    /**
     * [LiveData] provider for [Items]
     * If there are no items - calls [onLoad].
     */
    val itemsLive: LiveData<List<FlexibleHolder>>
        get() = if (items.isEmpty)
            /**
             * onLoad runs on every access to this getter while itemList is empty, whatever the
             * headers hold, because isEmpty checks only itemList.
             */
            onLoad().let { items.live }
        else
            items.live

    /**
     * [LiveData] provider for [State]
     */
    val stateLive: LiveData<BaseFragment.State>
        get() = state.live

    /**
     * Called when items are requested while the item list is empty
     */
    abstract fun onLoad()

    /**
     * [RequestReference] object to keep track of active requests
     */
    private val requestReference = RequestReference()

    /**
     * Simple API call
     */
    protected fun <T> call(request: ApiMethod<in T>) {
        requestReference.add(App.getInstance().call(request))
    }

    /**
     * BaseApiViewModel keeps its own requestReference, cancels it in its override and calls super,
     * so both sets of requests are cancelled.
     */
    override fun onCleared() {
        requestReference.cancel()
        super.onCleared()
    }

    class Items {

        private val headers = mutableListOf<FlexibleHolder>()

        private val itemList = mutableListOf<FlexibleHolder>()

        private val headersLive = MutableLiveData<List<FlexibleHolder>>()

        private val itemsLive = MutableLiveData<List<FlexibleHolder>>()

        private val mergedLive = MergerLiveData<FlexibleHolder>(headersLive, itemsLive)

        val live
            get() = mergedLive

        fun indexOf(element: FlexibleHolder) = itemList.indexOf(element)

        val isEmpty
            get() = itemList.isEmpty()

        val isNotEmpty
            get() = itemList.isNotEmpty()

        fun add(element: FlexibleHolder) = update { addItem(element, it) }

        fun replace(list: List<FlexibleHolder>) = update { replaceAllItems(list, it) }

        /**
         * Returns whether holder was found. If indexOf gives -1, nothing changes and nothing is
         * published. If holder sits at index 2, itemList[2] becomes newHolder and the list is
         * published.
         */
        fun replace(holder: FlexibleHolder, newHolder: FlexibleHolder) = itemList
                .indexOf(holder).let { index ->
                    (index > -1).also { itemIsFound ->
                        if (itemIsFound) update {
                            setItemAt(index, newHolder, it)
                        }
                    }
                }

        /**
         * index must be within 0..size, otherwise MutableList.add throws
         * IndexOutOfBoundsException.
         */
        fun add(index: Int, element: FlexibleHolder) = update {
            insertItem(index, element, it)
        }

        fun remove(element: FlexibleHolder) = update { removeItem(element, it) }

        fun clear() = update { clearItemList(it) }

        fun find(predicate: (FlexibleHolder) -> Boolean): FlexibleHolder? {
            return itemList.firstOrNull(predicate)
        }

        /**
         * Returns the backing list itself, so changes made through it are not published until the
         * next update call.
         */
        fun get() = itemList

        /**
         * The lambda mutates the backing headers list. LiveData.setValue must run on the main
         * thread, and it dispatches the same instance again, so observers see the change.
         */
        fun updateHeaders(func: (MutableList<FlexibleHolder>) -> Unit) {
            func(headers)
            headersLive.value = headers
        }

        /**
         * Same contract as updateHeaders, but for the body items. All public mutators of Items
         * route through here.
         */
        fun update(func: (MutableList<FlexibleHolder>) -> Unit) {
            func(itemList)
            itemsLive.value = itemList
        }

        /**
         * Publishes twice: first the emptied headers, then the emptied items.
         */
        fun clearAll() {
            updateHeaders { clearHeaders(it) }
            update { clearAllItems(it) }
        }

        /**
         * Publishes the initially empty lists so that observers receive a value as soon as they
         * subscribe.
         */
        init {
            headersLive.value = headers
            itemsLive.value = itemList
        }

        private fun addItem(holder: FlexibleHolder, items: MutableList<FlexibleHolder>) {
            items.add(holder)
        }

        private fun insertItem(index: Int, holder: FlexibleHolder, items: MutableList<FlexibleHolder>) {
            items.add(index, holder)
        }

        private fun clearItemList(items: MutableList<FlexibleHolder>) {
            items.clear()
        }

        private fun clearHeaders(it: MutableList<FlexibleHolder>) {
            it.clear()
        }

        private fun clearAllItems(it: MutableList<FlexibleHolder>) {
            it.clear()
        }

        private fun removeItem(holder: FlexibleHolder, items: MutableList<FlexibleHolder>) {
            items.remove(holder)
        }

        private fun replaceAllItems(list: List<FlexibleHolder>, items: MutableList<FlexibleHolder>) {
            items.clear()
            items.addAll(list)
        }

        private fun setItemAt(index: Int, holder: FlexibleHolder, items: MutableList<FlexibleHolder>) {
            items[index] = holder
        }
    }

    class State {

        private var current: BaseFragment.State = BaseFragment.State.Ready()

        private val liveState = MutableLiveData<BaseFragment.State>()

        init {
            liveState.value = current
        }

        fun get() = current

        val live
            get() = liveState

        /**
         * True only for Loading and Refreshing. Ready and Error both give false.
         */
        val isLoading: Boolean
            get() = when (current) {
                is BaseFragment.State.Loading,
                is BaseFragment.State.Refreshing -> true
                else -> false
            }

        /**
         * The result of func becomes current and is published. Like Items.update, this must run on
         * the main thread.
         */
        fun update(func: () -> BaseFragment.State) {
            current = func()
            liveState.value = current
        }
    }
}
