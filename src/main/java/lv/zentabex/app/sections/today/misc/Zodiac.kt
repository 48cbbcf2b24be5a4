/*
 * Defines the twelve signs. Each one pairs a lowercase key, used as Horoscope.userZodiac, with its
 * icon, name and description resources. The picker list shows them in the order declared here, and
 * fromString maps a stored key back to its constant.
 */
package lv.zentabex.app.sections.today.misc

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.NoSuchElementException
import lv.zentabex.app.R

/**
 * string is the key that fromString compares, so it must stay unique and must match stored values
 * exactly.
 */
enum class Zodiac(
    val string: String,
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val info: Int
) {
    /**
     * Declaration order is the order on screen: ARIES is row 0 and PISCES is row 11, so reordering
     * these entries reorders the picker.
     */
    ARIES(
        "aries",
        R.drawable.ic_zodiac_aries,
        R.string.zodiac_aries,
        R.string.zodiac_aries_info
    ),
    TAURUS(
        "taurus",
        R.drawable.ic_zodiac_taurus,
        R.string.zodiac_taurus,
        R.string.zodiac_taurus_info
    ),
    GEMINI(
        "gemini",
        R.drawable.ic_zodiac_gemini,
        R.string.zodiac_gemini,
        R.string.zodiac_gemini_info
    ),
    CANCER(
        "cancer",
        R.drawable.ic_zodiac_cancer,
        R.string.zodiac_cancer,
        R.string.zodiac_cancer_info
    ),
    LEO(
        "leo",
        R.drawable.ic_zodiac_leo,
        R.string.zodiac_leo,
        R.string.zodiac_leo_info
    ),
    VIRGO(
        "virgo",
        R.drawable.ic_zodiac_virgo,
        R.string.zodiac_virgo,
        R.string.zodiac_virgo_info
    ),
    LIBRA(
        "libra",
        R.drawable.ic_zodiac_libra,
        R.string.zodiac_libra,
        R.string.zodiac_libra_info
    ),
    SCORPIO(
        "scorpio",
        R.drawable.ic_zodiac_scorpio,
        R.string.zodiac_scorpio,
        R.string.zodiac_scorpio_info
    ),
    SAGITTARIUS(
        "sagittarius",
        R.drawable.ic_zodiac_sagittarius,
        R.string.zodiac_sagittarius,
        R.string.zodiac_sagittarius_info
    ),
    CAPRICORN(
        "capricorn",
        R.drawable.ic_zodiac_capricorn,
        R.string.zodiac_capricorn,
        R.string.zodiac_capricorn_info
    ),
    AQUARIUS(
        "aquarius",
        R.drawable.ic_zodiac_aquarius,
        R.string.zodiac_aquarius,
        R.string.zodiac_aquarius_info
    ),
    PISCES(
        "pisces",
        R.drawable.ic_zodiac_pisces,
        R.string.zodiac_pisces,
        R.string.zodiac_pisces_info
    ),
    ;

    companion object {
        /**
         * Scans values() in order and returns the first exact, case-sensitive match. For example,
         * "leo" gives LEO, while "Leo" finds nothing and throws NoSuchElementException.
         */
        @Throws(NoSuchElementException::class)
        fun fromString(horoscope: String) = values().first { it.string == horoscope }
    }
}
