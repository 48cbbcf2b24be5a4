/*
 * Preset entry with the today title and icon; the title also serves as id.
 */
package lv.zentabex.app.sections.more.data.models

import lv.zentabex.app.R

class TodayItem : MoreItem(R.string.section_today, R.drawable.ic_menu_today)
