/*
 * Holds a list of recycler items in a retained fragment, so the list outlives configuration
 * changes of the host activity.
 */
package lv.zentabex.app.utils.section

import android.os.Bundle
import androidx.fragment.app.Fragment
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

class SectionHeadlessFragment : Fragment() {

    var items: MutableList<RecyclerItem<*>> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        retainInstance = true
    }
}
