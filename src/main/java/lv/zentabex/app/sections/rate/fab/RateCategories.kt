/*
 * Builds the fixed set of rating-category FAB options, one per category entry in declaration
 * order. Every option is wired to the same click listener, and the options are created once in
 * init.
 */
package lv.zentabex.app.sections.rate.fab

import lv.zentabex.app.R
import lv.zentabex.app.fab.FabOption

class RateCategories(private val listener: OnCategoryClickListener) {
    private val categoryItems = listOf(
        CategoryItem(7, R.drawable.tops_kat_4, R.string.rate_category_7),
        CategoryItem(2, R.drawable.tops_kat_2, R.string.rate_category_2),
        CategoryItem(6, R.drawable.tops_kat_3, R.string.rate_category_6),
        CategoryItem(1, R.drawable.tops_kat_1, R.string.rate_category_1),
    )

    private val options = ArrayList<RateFabOption>(categoryItems.size)

    init {
        categoryItems.forEach {
            options.add(RateFabOption(it, listener))
        }
    }

    /**
     * Returns a fresh list, so callers can change it without touching the stored options; the
     * option objects themselves are shared.
     */
    fun getOptions(): ArrayList<FabOption> {
        return ArrayList(options)
    }
}
