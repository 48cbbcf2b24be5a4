/*
 * Base for post rows that keeps the PostBase and needs no cleanup on recycle. getSelects lists the
 * API field selections for base, basic and weather posts, places and images. These cover the
 * subhead, icon, category, title, caption, link, weatherCode, temperature and windSpeed that the
 * subclasses read.
 */
package lv.zentabex.app.sections.say.holders

import lv.zentabex.api.ApiSelect
import lv.zentabex.api.affiches.select.PostBaseSelect
import lv.zentabex.api.affiches.select.PostBasicSelect
import lv.zentabex.api.affiches.select.PostWeatherSelect
import lv.zentabex.api.affiches.struct.PostBase
import lv.zentabex.api.base.select.ImageSelect
import lv.zentabex.api.location.select.PlaceSelect
import lv.zentabex.app.sections.common.base.adapter.FlexibleHolder

abstract class AfficheHolder(val postBase: PostBase) : FlexibleHolder {

    override fun recycle() { /* No-op */ }

    companion object {
        @JvmStatic
        fun getSelects() = listOf<ApiSelect>(
                PostBaseSelect().subhead().icon(),
                PostBasicSelect().category().title().caption().link(),
                PostWeatherSelect().category().city().weatherCode().temperature().windSpeed(),
                PlaceSelect().name(),
                ImageSelect().original()
        )
    }

}
