/*
 * A UI-less fragment with retainInstance set, so the same instance and its items list survive
 * configuration changes such as rotation.
 */
package lv.zentabex.app.sections.common.comments

import android.os.Bundle
import androidx.fragment.app.Fragment
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem

class CommentsHeadlessFragment : Fragment() {

    var items = mutableListOf<RecyclerItem<*>>()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

}
