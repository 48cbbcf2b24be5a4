package lv.zentabex.app.sections.common.base.misc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Allows to merge multiple [LiveData] sources into
 * a single [MediatorLiveData].
 */
class MergerLiveData<T>(
        vararg liveData: LiveData<List<T>>,
) : MediatorLiveData<List<T>>() {

    private val observer = Observer<List<T>> {
        // Any source change rebuilds the whole list from every source's current value.
        mergeSources(liveData)
    }

    init {
        for (data in liveData) {
            addSource(data, observer)
        }
    }

    /**
     * Combine all given sources values into single object
     */
    private fun mergeSources(sources: Array<out LiveData<List<T>>>) {
        // Values are joined in constructor order; a source without a value adds nothing.
        value = sources
                .map { source -> source.value ?: emptyList() }
                .flatten()
    }

}
