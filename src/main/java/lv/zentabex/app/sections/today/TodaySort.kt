/*
 * Lists the user's categories as draggable rows under a title row, leaving out three ids. Only
 * category id and title are requested. Every drag move saves the adapter's current category order
 * and marks the hosting activity's result as OK.
 */
package lv.zentabex.app.sections.today

import android.app.Activity
import android.os.Bundle
import android.view.View

import lv.zentabex.api.today.GetUserCategories
import lv.zentabex.api.today.SaveUserSort
import lv.zentabex.api.today.select.CategorySelect
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.today.models.SortItem
import lv.zentabex.app.sections.today.models.TodaySortTitleItem
import lv.zentabex.app.utils.helpers.CrashlyticsHelper
import lv.zentabex.app.utils.recyclerview.DragSortRecycler
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class TodaySort : SectionFragment() {

    init {
        CrashlyticsHelper.setNavLevel("TodaySort")
        canSort = true
        disableLoadMore = true
        disableRefresh = true
        divider = R.drawable.transparent_divider
        dividerSpacing = 10
    }

    private val categoriesRequest = GetUserCategories().apply {
        addSelect(
            CategorySelect()
                .id()
                .title()
        )
    }

    override fun getTitle(): String = getString(R.string.today_sort_title)

    override fun isLoadSuccessful(): Boolean = isMethodValid(categoriesRequest)

    override fun onLoad(): List<GetUserCategories> = listOf(categoriesRequest)

    override fun onLoadSuccessful(): List<RecyclerItem<*>> {
        val items = mutableListOf<RecyclerItem<*>>()

        items.add(TodaySortTitleItem(false))
        // Categories 22, 23 and 33 are not offered for sorting
        categoriesRequest.re?.categories?.filter {
            val id: Int = it.id
            // firstOrNull yields null only when the id is not in the excluded set. Id 22 matches
            // and is dropped, and id 5 finds no match and is kept.
            arrayOf(22, 23, 33).firstOrNull { excluded -> id == excluded } == null
        }?.let { items.addAll(it.map { c -> SortItem(c) }) }
        return items
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        onItemMovedListener = DragSortRecycler.OnItemMovedListener { _, _ ->
            val saveUserSortRequest = SaveUserSort()
            // The order is read from the adapter after the move, and filterIsInstance drops the
            // title row. Rows 5 then 9 dragged into reverse order send [9, 5].
            saveUserSortRequest.categories.addAll(adapter.items.filterIsInstance(SortItem::class.java).map { it.id.toInt() })
            requestReference.add(App.getInstance().call(saveUserSortRequest))

            // The result is set on every move, even when the save request has not finished.
            requireActivity().setResult(Activity.RESULT_OK)
        }
    }
}
