package lv.zentabex.app.sections.common.base.functional.fragment

import lv.zentabex.app.MainActivity
import lv.zentabex.app.sections.common.base.BaseFragment

class SetBottomNavigationSectionFeature(private val fragment: BaseFragment<*>) {

    interface Callback {
        /**
         * Return the section that should be selected in Bottom Navigation
         * when current fragment is selected.
         */
        val sideMenuSection: Int
    }

    /**
     * Does nothing unless the fragment implements Callback and sits in MainActivity.
     */
    fun onSectionSelected() {
        if (fragment is Callback) {
            (fragment.activity as? MainActivity)?.setBottomNavigationSection(fragment.sideMenuSection)
        }
    }

}
