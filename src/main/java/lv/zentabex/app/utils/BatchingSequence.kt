package lv.zentabex.app.utils

import kotlin.collections.AbstractIterator
import kotlin.collections.emptyList
import kotlin.sequences.Sequence

/**
 * A sequence that returns the upstream elements in chunks that contain at most [batchSize] elements.
 *
 * The elements are buffered into a list. When it is full,
 * it's emitted into the downstream sequence and a new list is allocated.
 * The last chunk contains the remaining elements and it may have less than [batchSize] elements.
 *
 * The operation is _intermediate_ and _stateful_.
 */
internal class BatchingSequence<T>(
    val source: Sequence<T>,
    val batchSize: Int
) : Sequence<List<T>> {
    /**
     * Each call builds a fresh iterator over the source. A batchSize of zero or less gives an
     * empty sequence instead of throwing.
     */
    override fun iterator(): Iterator<List<T>> =
        object : AbstractIterator<List<T>>() {
            val iterate = if (batchSize > 0) source.iterator() else emptyList<T>().iterator()

            override fun computeNext() {
                if (iterate.hasNext()) {
                    // take() pulls from the shared iterator, so the next batch starts where this
                    // one stopped. For example, 5 elements with batchSize 2 give [a,b], [c,d],
                    // [e].
                    setNext(iterate.asSequence().take(batchSize).toList())
                } else {
                    done()
                }
            }
        }
}
