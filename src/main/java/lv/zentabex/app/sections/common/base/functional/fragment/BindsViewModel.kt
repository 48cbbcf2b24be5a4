/*
 * A single bind() hook, called by LoadsContentWhenSelected when a section is selected.
 */
package lv.zentabex.app.sections.common.base.functional.fragment

interface BindsViewModel {
    fun bind()
}
