/*
 * Default section hooks: no loading on start, bind() on selection for BindsViewModel implementers,
 * nothing on close.
 */
package lv.zentabex.app.sections.common.base.functional.fragment

interface LoadsContentWhenSelected {

    fun loadOnStart() = false

    fun onSectionSelected() {
        (this as? BindsViewModel)?.bind()
            ?: TODO("Not implemented")
    }

    fun onSectionClosed() {
        // nothing to do here
    }

}
