/*
 * Supplies the paged top-visitors request for the full list, ten rows per page, with the shared
 * selects.
 */
package lv.zentabex.app.sections.galleries

import lv.zentabex.api.base.Pg
import lv.zentabex.api.gallery.stats.GetTop

class StatisticsTopFull : StatisticsCommon() {
    override fun getApiMethod(): Pg<*> {
            val top = GetTop()
            top.count = 10

            top.addSelect(Statistics.API_SELECTS)
            return top
    }
}
