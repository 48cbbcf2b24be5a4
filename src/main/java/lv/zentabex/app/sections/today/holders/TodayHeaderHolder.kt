/*
 * Binds the header row of the today list and maps weather codes to icon and text resources.
 * setItem reads TodayHeaderItem timestamps, which are seconds and are multiplied by 1000 for
 * DateFormatKt.isToday. It fills the date, name days, weather, sun, moon and cika time, then sets
 * up the previous and next day arrows. An arrow tap posts a DateChangedEvent with that day's
 * timestamp on the default EventBus, then calls sendStatistics. The companion's two when-tables
 * turn a numeric weather code into a drawable or a string id, each with its own fallback.
 */
package lv.zentabex.app.sections.today.holders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.common.base.Joiner
import java.text.DecimalFormat
import lv.zentabex.api.today.TrackStats
import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.sections.today.events.DateChangedEvent
import lv.zentabex.app.sections.today.models.TodayHeaderItem
import lv.zentabex.app.utils.extensions.setImageSvgResource
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder
import lv.zentabex.app.utils.text.DateFormatKt
import org.greenrobot.eventbus.EventBus

class TodayHeaderHolder(
    view: View,
    var todayText: TextView,
    var namesDayText: TextView,
    var temperatureText: TextView,
    var weatherImage: ImageView,
    var sunRiseView: ViewGroup,
    var sunRiseText: TextView,
    var sunSetView: ViewGroup,
    var sunSetText: TextView,
    var moonphaseView: ViewGroup,
    var moonphaseText: TextView,
    var cikaTimeView: ViewGroup,
    var cikaTimeText: TextView,
    var arrowLeftView: ViewGroup,
    var arrowLeftText: TextView,
    var arrowRightView: ViewGroup,
    var arrowRightText: TextView
) : RecyclerHolder<TodayHeaderItem>(view) {
    override fun setItem(item: TodayHeaderItem) {
        // The date label is built in order: capitalized weekday, ", ", day number, " ", full month
        // name. tsToday must be non-null, or the !! throws before anything is bound.
        todayText.text = DateFormatKt.build(context, item.info.tsToday!!.toInt()).capitalize()
            .dayText().separator(", ").day().separator(" ").fullMonth(false).join()
        // Name days are joined with ", ", and an empty list gives empty text.
        namesDayText.text =
            Joiner.on(", ").join(item.info.nameDays)

        // Weather is shown only when the header's date is today. On an earlier or later day it
        // stays hidden even when item.weather is set.
        if (item.weather != null && DateFormatKt.isToday(item.info.tsToday!!.toInt().toLong() * 1000)) {
            // The pattern "+#;-#" rounds to a whole number and always writes a sign. For example,
            // 5.4 becomes "+5°c" and -3.0 becomes "-3°c".
            temperatureText.text =
                DecimalFormat("+#;-#").format(
                    item.weather!!.temperature
                ) + "°c"
            temperatureText.visibility = View.VISIBLE

            // The code is truncated to Int before lookup, and a code that getWeatherResource does
            // not list gets the clear-sky icon.
            val weatherCode = item.weather!!.code.toInt()
            weatherImage.setImageSvgResource(getWeatherResource(weatherCode))
            weatherImage.visibility = View.VISIBLE
        } else {
            // Paslēpjam laika prognozes resursus, ja todayHeader nesniedz informāciju par laikapstākļiem.
            temperatureText.visibility = View.GONE
            weatherImage.visibility = View.GONE
        }

        // sunMoon must be non-null, because the sunset, sunrise and moon phase lines all
        // dereference it with !!.
        sunSetText.text = item.info.sunMoon!!.sunset
        sunRiseText.text = item.info.sunMoon!!.sunrise
        // Phases 1 to 7 each have their own string. Every other value, including 0, negatives and
        // numbers above 7, shows moon_phase_0.
        when (item.info.sunMoon!!.moonPhase) {
            1 -> moonphaseText.setText(R.string.moon_phase_1)
            2 -> moonphaseText.setText(R.string.moon_phase_2)
            3 -> moonphaseText.setText(R.string.moon_phase_3)
            4 -> moonphaseText.setText(R.string.moon_phase_4)
            5 -> moonphaseText.setText(R.string.moon_phase_5)
            6 -> moonphaseText.setText(R.string.moon_phase_6)
            7 -> moonphaseText.setText(R.string.moon_phase_7)
            else -> moonphaseText.setText(R.string.moon_phase_0)
        }

        // Both the start and end strings must be non-null and non-empty. The row uses INVISIBLE
        // rather than GONE, so its space is kept and the layout does not shift between days.
        if (item.info.ciksStarts != null && item.info.ciksStarts!!.length != 0
            && item.info.ciksEnds != null && item.info.ciksEnds!!.length != 0
        ) {
            cikaTimeView.visibility = View.VISIBLE
            // Joiner puts a single space between each of the three parts. So "10:00" and "11:00"
            // become "10:00  —  11:00", with two spaces on each side of the dash.
            cikaTimeText.text =
                Joiner.on(" ").join(item.info.ciksStarts, " — ", item.info.ciksEnds)
        } else {
            cikaTimeView.visibility = View.INVISIBLE
        }

        // Show the navigation arrows
        if (DateFormatKt.isToday(item.info.tsToday!!.toInt().toLong() * 1000) && !item.info.isAdmin) {
            // The next-day arrow is hidden only when the header shows today and the user is not an
            // admin. Admins, and any past day, get a next arrow labelled with tsTomorrow.
            arrowRightView.visibility = View.INVISIBLE
        } else {
            arrowRightText.text =
                DateFormatKt.build(context, item.info.tsTomorrow!!.toInt()).day().separator(" ")
                    .fullMonth(false).join()
            arrowRightView.visibility = View.VISIBLE
            // The listener is set again on every bind, so it always captures the item currently
            // shown.
            arrowRightView.setOnClickListener { onNextDayClick(item, this@TodayHeaderHolder, it) }
        }

        // The previous-day arrow has no visibility rule here, and its label and listener come from
        // tsYesterday, which must be non-null.
        arrowLeftText.text =
            DateFormatKt.build(context, item.info.tsYesterday!!.toInt()).day().separator(" ")
                .fullMonth(false).join()
        arrowLeftView.setOnClickListener { onPrevDayClick(item, this@TodayHeaderHolder, it) }
    }

    private fun onNextDayClick(entry: TodayHeaderItem, closure: TodayHeaderHolder, v: View?) {
        // Subscribers to DateChangedEvent receive tomorrow's timestamp in seconds. The stat is
        // sent only after the post returns.
        EventBus.getDefault().post(DateChangedEvent(entry.info.tsTomorrow!!.toInt()))
        closure.sendStatistics("next")
    }

    private fun onPrevDayClick(entry: TodayHeaderItem, closure: TodayHeaderHolder, v: View?) {
        // This mirrors onNextDayClick but uses tsYesterday and the "prev" stat.
        EventBus.getDefault().post(DateChangedEvent(entry.info.tsYesterday!!.toInt()))
        closure.sendStatistics("prev")
    }

    fun sendStatistics(type: String) {
        val trackstat = TrackStats()
        // The keyword is "sodien_" plus the direction, giving "sodien_next" or "sodien_prev".
        trackstat.kw = "sodien_" + type
        App.getInstance().call(trackstat)
    }

    /**
     * The weather lookups live in the companion, so they can be called without a holder instance.
     */
    companion object {
        /**
         * Atgriež laika apstākļu attēlu līdzatbilstoši
         * prognozes kodam (weatherCode).
         *
         * @param weatherCode - laika apstākļu vērtība
         * @return attēla resursa id
         */
        fun getWeatherResource(weatherCode: Int): Int {
            // Several codes share one icon; for example, 20 and 21 both give the mist icon. A code
            // missing from every branch, such as 36, 48 or -1, falls through to the clear-sky icon
            // at the end.
            when (weatherCode) {
                26, 27, 28 ->                 // 26 - cloudy
                    // 27 - mostly cloudy night (high altitude)
                    // 28 - mostly cloudy day (high altitude)
                    return R.drawable.ic_weather_cloud
                32 ->                 // sun
                    return R.drawable.ic_weather_clear
                31 ->                 // clear night
                    return R.drawable.ic_weather_partly_cloud
                29, 30, 33, 34, 44 ->                 // 29 - partly cloudy night
                    // 30 - partly cloudy day
                    // 33 - few high altitude clouds night
                    // 34 - few high altitude clouds day
                    return R.drawable.ic_weather_mostly_cloud
                19, 22 ->                 // 19 - dust
                    // 22 - smoky
                    return R.drawable.ic_weather_mostly_cloud
                23, 24 ->                 // 23 - blustery
                    // 24 - windy
                    return R.drawable.ic_weather_wind
                7 ->                 // 7 - sleet
                    return R.drawable.ic_weather_rain_snow
                17 ->                 // 17 - hail
                    return R.drawable.ic_weather_hail
                20 ->                 // 20 - fog
                    return R.drawable.ic_weather_mist
                6, 8, 35 ->                 // 6 - wintry mix rain sleet
                    // 8 - freezing drizzle
                    // 35 - mixed rain and hail
                    return R.drawable.ic_weather_snow_hail
                13, 14, 15, 16, 42 ->                 // 13 - snow flurries
                    // 14 - light snow showers
                    // 15 - blowing snow
                    // 16 - snow
                    return R.drawable.ic_weather_snow
                11, 45 ->                 // rain
                    // 11 - showers
                    // 45 - scattered thunderstorms
                    return R.drawable.ic_weather_rain_hard
                12 ->                 // 12 - showers
                    return R.drawable.ic_weather_rain_hard
                40 ->                 // 40 - scattered showers
                    return R.drawable.ic_weather_rain
                1 ->                 // 1 - tropical storm
                    return R.drawable.ic_weather_tropical
                3 ->                 // 3 - severe thunderstorms
                    return R.drawable.ic_weather_rain_lightning_hard
                4 ->                 // 4 - thunderstorms
                    return R.drawable.ic_weather_rain_lightning_hard

                // 37 - isolated thunderstorms
                // 38 - scattered thunderstorms
                // 39 - scattered thunderstorms
                // 47 - isolated thunderstorms
                37, 38, 39, 47 -> return R.drawable.ic_weather_rain_lightning

                25 ->                 // 25 - cold
                    return R.drawable.ic_weather_chilly

                // 41 - heavy snow
                // 43 - heavy snow
                // 46 - snow showers
                41, 43, 46 -> return R.drawable.ic_weather_snowstorm

                2, 0 ->                 // hurricane
                    // tornado
                    return R.drawable.ic_weather_tornado

                21 ->                 // haze
                    return R.drawable.ic_weather_mist

                18 ->                 // 18 - sleet
                    return R.drawable.ic_weather_hail

                10 ->                 // 10 - freezing rain
                    return R.drawable.ic_weather_rain_snow

                5, 9 ->                 // 5 - mixed rain and snow
                    // 9 - drizzle
                    return R.drawable.ic_weather_snow_wet

            }
            // This is the fallback for any unlisted code, and it is the same drawable as code 32.
            return R.drawable.ic_weather_clear
        }

        /**
         * Atgriež laika stāvoā aprakstoša teksta resursu līdzatbilstoši
         * prognozes kodam (weatherCode).
         *
         * @param weatherCode - laika apstākļu vērtība
         * @return apraksta teksta resursa id
         */
        fun getWeatherTextResource(weatherCode: Int): Int {
            // This table has the same layout as getWeatherResource, but the groups differ. Codes
            // 19 and 22 give overcast text while their icon is mostly cloudy, and 36 has its own
            // text while its icon falls back to clear sky.
            when (weatherCode) {
                26, 27, 28 ->                 // 26 - cloudy
                    // 27 - mostly cloudy night (high altitude)
                    // 28 - mostly cloudy day (high altitude)
                    return R.string.weather_clouds
                32 ->                 // sun
                    return R.string.weather_sun
                31 ->                 // clear night
                    return R.string.weather_clear
                29, 30, 33, 34, 44 ->                 // 29 - partly cloudy night
                    // 30 - partly cloudy day
                    // 33 - few high altitude clouds night
                    // 34 - few high altitude clouds day
                    return R.string.weather_mostly_clouds
                19 ->                 // 19 - dust
                    return R.string.weather_overcast
                21 ->                 // 21 - haze
                    return R.string.weather_haze
                22 ->                 // 22 - smoky
                    return R.string.weather_overcast
                23, 24 ->                 // 23 - blustery
                    // 24 - windy
                    return R.string.weather_windy
                7 ->                 // 7 - sleet
                    return R.string.weather_snow_hail
                // Code 18 is grouped with 17 here and shares its hail text.
                17, 18 ->                 // 17 - hail
                    // sleet
                    return R.string.weather_hail
                6, 35 ->                 // 6 - wintry mix rain sleet
                    // 35 - mixed rain and hail (hail storm)
                    return R.string.weather_rain_hail
                8 ->                 // 8 - freezing drizzle
                    return R.string.weather_hail_rain
                10 ->                 // 10 - freezing rain
                    return R.string.weather_icy_rain
                20 ->                 // 20 - fog
                    return R.string.weather_misty
                13, 14, 15, 16, 42 ->                 // 13 - snow flurries
                    // 14 - light snow showers
                    // 15 - blowing snow
                    // 16 - snow
                    return R.string.weather_snow
                11, 45 ->                 // 11 - showers
                    // 45 - scattered thunderstorms
                    return R.string.weather_rain_strong
                12 ->                 // 12 - showers
                    return R.string.weather_rain_strong
                40 ->                 // 40 - scattered showers
                    return R.string.weather_rain
                1 ->                 // 1 - tropical storm
                    return R.string.weather_tropical_hurricane
                3 ->                 // 3 - severe thunderstorms
                    return R.string.weather_rain_lightning
                4 ->                 // 4 - thunderstorms
                    return R.string.weather_rain_lightning

                // 37 - isolated thunderstorms
                // 38 - scattered thunderstorms
                // 39 - scattered thunderstorms
                // 47 - isolated thunderstorms
                37, 38, 39, 47 -> return R.string.weather_lightning

                25 ->                 // 25 - cold
                    return R.string.weather_cold

                // 41 - heavy snow
                // 43 - heavy snow
                // 46 - snow showers
                41, 43, 46 -> return R.string.weather_snow_strong

                // Code 2 and code 0 get separate texts here, while the icon table gives both the
                // tornado drawable.
                2 ->                 //  hurricane
                    return R.string.weather_hurricane
                0 ->                 // tornado
                    return R.string.weather_tornado
                5, 9 ->                 // 5 - mixed rain and snow
                    // 9 - drizzle
                    return R.string.weather_snow_rain
                36 ->                 // hot
                    return R.string.weather_hot
            }
            // Unlisted codes, such as 48 or -1, give the not-available text rather than a guessed
            // condition.
            return R.string.weather_not_available
        }
    }
}
