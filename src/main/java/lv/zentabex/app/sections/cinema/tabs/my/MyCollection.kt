/*
 * Shows the movie selections as cards in a section fragment, from a single GetSelections request.
 * The request asks for each selection's id, movie count, name, default flag and movies, plus each
 * movie's id, picture, title and large image. Load-more is turned off, so the whole list comes
 * from one load.
 */
package lv.zentabex.app.sections.cinema.tabs.my

import lv.zentabex.api.ApiMethod
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.kino.GetSelections
import lv.zentabex.api.kino.select.GetSelectionsReSelect
import lv.zentabex.api.kino.select.MovieSelect
import lv.zentabex.api.kino.select.SelectionSelect
import lv.zentabex.app.R
import lv.zentabex.app.sections.cinema.models.SelectionItem
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem
import lv.zentabex.app.utils.section.SectionFragment

class MyCollection : SectionFragment() {

    private val selections = GetSelections()

    init {
        cardBackground = true
        dividerSpacing = 8
        disableLoadMore = true
        divider = R.drawable.card_divider
        fullWidth = true
        selections.addSelect(GetSelectionsReSelect().all(),
                SelectionSelect().id().movieCount().name().movies().isDefault(),
                MovieSelect().id().picture().title(),
                ImageSelect().large())
    }

    override fun getTitle(): String? = null

    /**
     * Success is judged by isMethodValid on the single selections request.
     */
    override fun isLoadSuccessful(): Boolean = isMethodValid(selections)

    override fun onLoad(): List<ApiMethod<*>> = listOf(selections)

    /**
     * Selections with a movie count of zero are dropped, and a missing response gives an empty
     * list.
     */
    override fun onLoadSuccessful(): List<RecyclerItem<*>> = selections.re?.selections?.let { selections ->
        selections
                .filter { it.movieCount > 0 }
                .map { SelectionItem(it) }
    }.orEmpty()
}
