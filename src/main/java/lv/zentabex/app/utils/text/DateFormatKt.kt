/*
 * Builds readable date strings from one timestamp through a fluent chain. Each call appends one
 * formatted piece to an internal list: a day number, year, weekday name, month name, time, or a
 * today, tomorrow or yesterday word. join() concatenates the pieces without adding anything
 * between them, so separators must be added explicitly, and an optional capital letter is applied
 * only at join time. Numeric and month formats use App.LOCALE, while weekday and relative-day
 * words come from string resources. Companion helpers compare a timestamp with the current day,
 * week or year using Joda-Time in the default time zone.
 */
package lv.zentabex.app.utils.text

import android.content.Context

import com.google.common.base.Joiner

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import lv.zentabex.app.App
import lv.zentabex.app.R
import lv.zentabex.app.utils.LanguageContextWrapper

import org.joda.time.DateTime

class DateFormatKt private constructor(
        private val context: Context,
        private val timeInMillis: Long
) {
    companion object {
        @JvmStatic
        fun build(context: Context, timeInMillis: Long): DateFormatKt {
            return DateFormatKt(context, timeInMillis)
        }

        @JvmStatic
        fun build(context: Context, timeInSeconds: Int): DateFormatKt {
            // Multiplying by 1000L makes the product a Long, so large second counts such as
            // 3,000,000 s become 3,000,000,000 ms without Int overflow.
            return DateFormatKt(context, timeInSeconds * 1000L)
        }

        fun isToday(timeInMillis: Long): Boolean {
            // Truncating both values to midnight compares calendar days, so 00:01 and 23:59 on the
            // same date both count as today.
            val date = DateTime(timeInMillis).withTimeAtStartOfDay()
            return date.isEqual(DateTime().withTimeAtStartOfDay())
        }

        fun isTomorrow(timeInMillis: Long): Boolean {
            val date = DateTime(timeInMillis).withTimeAtStartOfDay()
            return date.isEqual(DateTime().withTimeAtStartOfDay().plusDays(1))
        }

        fun isYesterday(timeInMillis: Long): Boolean {
            val date = DateTime(timeInMillis).withTimeAtStartOfDay()
            return date.isEqual(DateTime().withTimeAtStartOfDay().minusDays(1))
        }

        fun isThisYear(timeInMillis: Long): Boolean {
            val joda = DateTime(timeInMillis)
            val now = DateTime()
            return (joda.year == now.year)
        }

        fun isThisWeek(timeInMillis: Long): Boolean {
            val joda = DateTime(timeInMillis)
            val now = DateTime()
            // True only when the week-based year and the week-of-weekyear number both match.
            return (joda.weekyear == now.weekyear) && (joda.weekOfWeekyear == now.weekOfWeekyear)
        }

        fun isSameDay(timeInMillis1: Long, timeInMillis2: Long): Boolean {
            val date1 = DateTime(timeInMillis1).withTimeAtStartOfDay()
            val date2 = DateTime(timeInMillis2).withTimeAtStartOfDay()
            return date1.isEqual(date2)
        }
    }


    private val date = Date(timeInMillis)
    /**
     * Holds the pieces in call order and is never cleared, so calling join() again returns the
     * same text.
     */
    private val parts = ArrayList<String>()

    /**
     * Set by capitalize() and read only in join(), so capitalize() can appear anywhere in the
     * chain.
     */
    private var capitalizeNext = false

    fun join(): String {
        if (capitalizeNext && parts.isNotEmpty()) {
            parts[0] = parts[0].substring(0, 1).uppercase(Locale.ROOT) + parts[0].substring(1)
        }

        return Joiner.on("").join(parts)
    }

    fun separator(value: String): DateFormatKt {
        // A separator is added only after a piece already exists, so the result never begins with
        // one.
        if (parts.isNotEmpty()) {
            parts.add(value)
        }
        return this
    }

    fun day(): DateFormatKt {
        val sdf = SimpleDateFormat("d.", App.LOCALE)
        parts.add(sdf.format(date))

        return this
    }

    fun year(): DateFormatKt {
        val sdf = SimpleDateFormat("yyyy", App.LOCALE)
        parts.add(sdf.format(date))

        return this
    }

    fun dayText(): DateFormatKt {
        // Calendar.getInstance() uses the default time zone, so the weekday follows the device's
        // zone rather than App.LOCALE.
        val cal = Calendar.getInstance()
        cal.time = date

        val text = when (cal.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> LanguageContextWrapper.getString(context, R.string.sunday)
            Calendar.MONDAY -> LanguageContextWrapper.getString(context, R.string.monday)
            Calendar.TUESDAY -> LanguageContextWrapper.getString(context, R.string.tuesday)
            Calendar.WEDNESDAY -> LanguageContextWrapper.getString(context, R.string.wednesday)
            Calendar.THURSDAY -> LanguageContextWrapper.getString(context, R.string.thursday)
            Calendar.FRIDAY -> LanguageContextWrapper.getString(context, R.string.friday)
            Calendar.SATURDAY -> LanguageContextWrapper.getString(context, R.string.saturday)
            else -> null
        }

        if (text != null) {
            parts.add(text)
        }

        return this
    }

    fun fullMonth(locativus: Boolean): DateFormatKt {
        var text = SimpleDateFormat("MMMM", App.LOCALE).format(date)

        // The "is" ending is checked first because every name ending in "is" also ends in "s". For
        // example, "abcis" becomes "abcī", "abcs" becomes "abcā", and other endings stay as they
        // are.
        if (locativus) {
            when {
                text.endsWith("is") -> text = text.substring(0, text.length - 2) + "ī"
                text.endsWith("s") -> text = text.substring(0, text.length - 1) + "ā"
            }
        }

        parts.add(text)

        return this
    }

    fun time(): DateFormatKt {
        val sdf = SimpleDateFormat("HH:mm", App.LOCALE)
        parts.add(sdf.format(date))

        return this
    }

    fun today(condition: Boolean): DateFormatKt {
        // With condition false the word is always added; with true it is added only when the
        // timestamp falls today, so today(true) on a date two days ago adds nothing.
        if (!condition || isToday(timeInMillis)) {
            parts.add(LanguageContextWrapper.getString(context, R.string.today))
        }
        return this
    }

    fun tomorrow(condition: Boolean): DateFormatKt {
        if (!condition || isTomorrow(timeInMillis)) {
            parts.add(LanguageContextWrapper.getString(context, R.string.tomorrow))
        }
        return this
    }

    fun yesterday(condition: Boolean): DateFormatKt {
        if (!condition || isYesterday(timeInMillis)) {
            parts.add(LanguageContextWrapper.getString(context, R.string.yesterday))
        }
        return this
    }

    fun capitalize(): DateFormatKt {
        capitalizeNext = true
        return this
    }
}
