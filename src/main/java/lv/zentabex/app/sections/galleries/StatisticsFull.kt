/*
 * Supplies the paged recent-visitors request for the full list, ten rows per page, with the shared
 * selects.
 */
package lv.zentabex.app.sections.galleries

import lv.zentabex.api.base.Pg
import lv.zentabex.api.gallery.stats.GetList

class StatisticsFull : StatisticsCommon() {
    override fun getApiMethod(): Pg<*> {
            val list = GetList()
            list.count = 10

            list.addSelect(Statistics.API_SELECTS)
            return list
    }
}
