package lv.zentabex.app.sections.common.base.functional.fragment

import androidx.appcompat.app.AppCompatActivity
import lv.zentabex.app.sections.common.base.BaseFragment
import lv.zentabex.app.utils.section.TabsFragment

/**
 * When this interface is implemented by the Fragment and its parent isn't an instance of [TabsFragment]
 * we need to set the title to the ActionBar.
 */
class ActivityTitleFeature(private val fragment: BaseFragment<*>) {

    /**
     * The title is set once, at construction. Fragments nested in a TabsFragment are skipped, and
     * so are activities that are not AppCompatActivity.
     */
    init {
        if (fragment is Callback && fragment.parentFragment !is TabsFragment) {
            val activity = fragment.activity
            if (activity != null && activity is AppCompatActivity) {
                activity.supportActionBar?.title = fragment.title
            }
        }
    }

    interface Callback {
        val title: CharSequence
    }
}
