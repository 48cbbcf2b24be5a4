/*
 * Shows the user's own pages and favourite pages as up to two horizontal rows. Both requests are
 * created and configured in init, returned by onLoad for the section base class to run, checked
 * together in isLoadSuccessful, and read in onLoadSuccessful.
 */
package lv.zentabex.app.sections.pages

import com.google.common.collect.Lists

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.pages.GetUserPages
import lv.zentabex.api.pages.GetUserSelection
import lv.zentabex.app.R
import lv.zentabex.app.sections.pages.models.BusinessHorizontalItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class MyPages() : SectionFragment() , PagesFabControls{
    private val userPages = GetUserPages()
    private val userSelection = GetUserSelection()
    init {
        fullWidth = true
        disableLoadMore = true
        cardBackground = true

        // Both requests fetch page 1 with 10 entries and the PagesList.SELECT fields; load-more is
        // off, so a row holds at most that first page.
        recyclerVerticalPadding = 8
        userPages.addSelect(PagesList.SELECT)
        userPages.pg = 1
        userPages.count = 10
        userSelection.addSelect(PagesList.SELECT)
        userSelection.pg = 1
        userSelection.count = 10
    }
    override fun getTitle(): String? {
        return null
    }

    override fun getAdvertisementSection(): String {
        return "pages"
    }

    override fun isLoadSuccessful(): Boolean {
        return isMethodsValid(userPages, userSelection)
    }

    override fun onLoad(): List<ApiMethod<*>> {
        return Lists.newArrayList(userPages, userSelection)
    }

    override fun onLoadSuccessful(): List<RecyclerItem<*>?> {
        // Rows follow a fixed order, own pages then favourites; a null response or an empty page
        // list skips just that row.
        val items: MutableList<RecyclerItem<*>> = ArrayList()
        if (userPages.re != null) {
            if (userPages.re!!.pages != null && userPages.re!!.pages.size > 0) {
                items.add(BusinessHorizontalItem(-2131952703L, getString(R.string.pages_my_pages), false, userPages.re!!.pages))
            }
        }
        if (userSelection.re != null) {
            if (userSelection.re!!.pages != null && userSelection.re!!.pages.size > 0) {
                items.add(BusinessHorizontalItem(-2131952702L, getString(R.string.pages_my_favorites), false, userSelection.re!!.pages))
            }
        }
        return items
    }
}
