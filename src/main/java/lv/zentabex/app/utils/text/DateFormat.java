/*
 * Turns Unix timestamps given in seconds into localized display text. Every show overload ends in
 * the four-argument long version. That version clears a shared StringBuilder, classifies the
 * instant against the current day and year with Joda DateTime, points a shared Calendar at it,
 * then builds text for the chosen DateFormatType from static SimpleDateFormat instances. The
 * formatters, the calendar and the buffer are static and are overwritten on each call, and some
 * branches swap a formatter's symbols before using it. A second, instance-based API collects
 * pieces through build() and chained calls and concatenates them in join().
 */
package lv.zentabex.app.utils.text;

import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.SECONDS;
import static lv.zentabex.app.App.LOCALE;
import static lv.zentabex.app.utils.LanguageContextWrapper.getString;

import android.content.Context;
import android.widget.TextView;

import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lv.zentabex.app.R;

import org.joda.time.DateTime;

public class DateFormat {
    private static final SimpleDateFormat dmyShortFormat = new SimpleDateFormat("d.MM.yyyy", LOCALE);
    private static final SimpleDateFormat dmyFormat = new SimpleDateFormat("d. MMM yyyy", LOCALE);
    private static final SimpleDateFormat dmyFullFormat = new SimpleDateFormat("d. MMMM yyyy", LOCALE);
    private static final SimpleDateFormat ymdFormat = new SimpleDateFormat("yyyy-MM-dd", LOCALE);
    private static final SimpleDateFormat dayMonthShortFormat = new SimpleDateFormat("d. MMM", LOCALE);
    /**
     * fullDateTimeFormat, dayMonthFormat and weekdayNameFormat get their symbols replaced inside
     * show(), and each replacement stays in place for later calls until another branch sets them
     * again.
     */
    private static final SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat("d. MMMM yyyy HH:mm", LOCALE);
    private static final SimpleDateFormat dayMonthFormat = new SimpleDateFormat("d. MMMM", LOCALE);
    private static final SimpleDateFormat dayMonthAbbrevFormat = new SimpleDateFormat("d. MMM", LOCALE);
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", LOCALE);
    private static final SimpleDateFormat weekdayNameFormat = new SimpleDateFormat("EEEE", LOCALE);
    private static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", LOCALE);

    /**
     * Its pattern is not fixed: format() calls applyPattern with the caller's pattern each time.
     * It is therefore kept apart from weekdayNameFormat, whose pattern and symbols show() relies
     * on.
     */
    private static final SimpleDateFormat weekdayPatternFormat = new SimpleDateFormat("EEEE", LOCALE);
    /**
     * Shared by show(String…), the main show(), format() and smartWeekdayWhen; each of them sets
     * it before reading fields from it.
     */
    private static final Calendar calendar = Calendar.getInstance(LOCALE);
    /**
     * Output buffer reused by show(). It is emptied at the start of each call and its content is
     * copied out with toString(), so a returned string does not change afterwards.
     */
    private static final StringBuilder buffer = new StringBuilder();
    private static final DateFormatSymbols monthSymbols;
    private static final DateFormatSymbols genitiveMonthSymbols;
    private static final Calendar nowCalendar = Calendar.getInstance(LOCALE);

    static {
        // Month names for the BEFORE and EVENT_START_TIME branches. A locale name ending in "is"
        // loses those two letters and gains "ī", and one ending in "s" swaps the s for "ā", so
        // "abcis" becomes "abcī" and "abcs" becomes "abcā". The "is" test must come first, since
        // every such name also ends in "s" and would otherwise become "abciā".
        monthSymbols = DateFormatSymbols.getInstance(LOCALE);
        monthSymbols.setMonths(FluentIterable.from(monthSymbols.getMonths()).transform(input -> {
            if (input.endsWith("is")) {
                return input.substring(0, input.length() - 2) + "ī";
            } else if (input.endsWith("s")) {
                return input.substring(0, input.length() - 1) + "ā";
            }
            return input;
        }).toArray(String.class));

        // Used only by EVENT_END_TIME: month names get "im" or "am" by the same two tests, so
        // "abcis" becomes "abcim" and "abcs" becomes "abcam".
        genitiveMonthSymbols = DateFormatSymbols.getInstance(LOCALE);
        genitiveMonthSymbols.setMonths(FluentIterable.from(genitiveMonthSymbols.getMonths()).transform(input -> {
            if (input.endsWith("is")) {
                return input.substring(0, input.length() - 2) + "im";
            } else if (input.endsWith("s")) {
                return input.substring(0, input.length() - 1) + "am";
            }
            return input;
        }).toArray(String.class));

        // Weekday names in these symbols get "i" appended unconditionally. weekdayNameFormat
        // prints these names once EVENT_END_TIME installs the symbols.
        genitiveMonthSymbols.setWeekdays(FluentIterable.from(genitiveMonthSymbols.getWeekdays()).transform(input -> {
            return input + "i";
        }).toArray(String.class));
    }

    /**
     * Uses the STANDART layout.
     */
    public static String show(long dateToShowInSeconds, boolean includeText, Context context) {
        return show(dateToShowInSeconds, includeText, context, DateFormatType.STANDART);
    }

    /**
     * Writes the BEFORE form, using the view's own context for resources.
     */
    public static void show(long dateToShowInSeconds, TextView textView) {
        textView.setText(show(dateToShowInSeconds, textView.getContext()));
    }

    /**
     * Relative form; includeText is passed as true, but the BEFORE branch never reads it.
     */
    public static String show(long dateToShowInSeconds, Context context) {
        return show(dateToShowInSeconds, true, context, DateFormatType.BEFORE);
    }

    /**
     * Expects year, month and day separated by dashes. The month is lowered by one because
     * Calendar months count from zero, so a month of 4 is stored as 3. Parsing happens before the
     * try block of the called overload. A non-numeric part therefore throws NumberFormatException
     * to the caller, and fewer than three parts throws ArrayIndexOutOfBoundsException.
     */
    public static String show(String dateToShow, boolean includeText, Context context, DateFormatType format) {
        String[] args = dateToShow.split("-");
        calendar.set(Integer.parseInt(args[0]), Integer.parseInt(args[1]) - 1, Integer.parseInt(args[2]));
        return show(calendar.getTimeInMillis() / 1000, includeText, context, format);
    }

    /**
     * Same as the main overload with includeText false, which changes only the STANDART output.
     */
    public static String show(long dateToShowInSeconds, Context context, DateFormatType format) {
        return show(dateToShowInSeconds, false, context, format);
    }

    public static String show(long dateToShowInSeconds, boolean includeText, Context context, DateFormatType format) {
        buffer.delete(0, buffer.length());
        // Any exception during formatting is printed and swallowed, and the method then returns
        // whatever was appended before the failure.
        try {

            // These day checks run Joda in the default time zone against the current moment,
            // independently of the shared calendar.
            boolean today = isToday(dateToShowInSeconds);
            boolean yesterday = isYesterday(dateToShowInSeconds);
            boolean tomorrow = isTomorrow(dateToShowInSeconds);
            boolean thisYear = isThisYear(dateToShowInSeconds);
            long dateToShow = dateToShowInSeconds * 1000;
            long timeNow = System.currentTimeMillis();
            calendar.setTimeInMillis(dateToShow);
            nowCalendar.setTimeInMillis(timeNow);
            Date date = calendar.getTime();
            // Positive for past instants. A future instant gives a negative delta, so it skips all
            // three relative-time branches of BEFORE.
            long deltaSeconds = (timeNow - dateToShow) / 1000;

            nowCalendar.clear(Calendar.HOUR);
            nowCalendar.clear(Calendar.HOUR_OF_DAY);
            nowCalendar.clear(Calendar.MINUTE);
            nowCalendar.clear(Calendar.SECOND);
            nowCalendar.clear(Calendar.MILLISECOND);

            switch (format) {
                // Cascade by age: under a minute, under an hour, under three hours, then
                // today/yesterday/tomorrow with the time. Other years get the full date with the
                // year, and anything else gets day, month and time.
                case BEFORE:
                    if (deltaSeconds >= 0 && deltaSeconds < MINUTES.toSeconds(1)) {
                        buffer.append(getString(context, R.string.fewmomentsAgo));
                    } else if (deltaSeconds >= 0 && deltaSeconds < MINUTES.toSeconds(60)) {
                        // Truncates, so 119 seconds counts as 1 minute and takes the singular
                        // string, while 120 gives 2 and the plural resource.
                        long minutes = SECONDS.toMinutes(deltaSeconds);
                        if (minutes == 1)
                            buffer.append(getString(context, R.string.minute_ago));
                        else
                            buffer.append(context.getResources().getQuantityString(R.plurals.minutes_ago, (int) minutes, minutes));
                    } else if (deltaSeconds >= 0 && deltaSeconds < HOURS.toSeconds(3)) {
                        // Only 1 or 2 can occur here, since this branch covers 3600 to 10799
                        // seconds; 7300 seconds truncates to 2 hours.
                        long hours = SECONDS.toHours(deltaSeconds);
                        if (hours == 1)
                            buffer.append(getString(context, R.string.hour_ago));
                        else
                            buffer.append(context.getResources().getQuantityString(R.plurals.hours_ago, (int) hours, hours));
                    } else if (today) {
                        buffer.append(getString(context, R.string.today)).append(" ").append(timeFormat.format(date));
                    } else if (yesterday) {
                        buffer.append(getString(context, R.string.yesterday)).append(" ").append(timeFormat.format(date));
                    } else if (tomorrow) {
                        buffer.append(getString(context, R.string.tomorrow)).append(" ").append(timeFormat.format(date));
                    } else if (!thisYear) {
                        // Installs the modified month names on the shared formatter, where they
                        // remain for later calls.
                        fullDateTimeFormat.setDateFormatSymbols(monthSymbols);
                        buffer.append(fullDateTimeFormat.format(date));
                    } else {
                        dayMonthFormat.setDateFormatSymbols(monthSymbols);
                        buffer.append(dayMonthFormat.format(date)).append(" ").append(timeFormat.format(date));
                    }
                    break;
                // With includeText false, the today/yesterday/tomorrow branches add nothing,
                // leaving only the time. Other days get a short day-month prefix plus a space.
                case STANDART: {

                    if (today) {
                        buffer.append(includeText ? getString(context, R.string.today) : "");
                        buffer.append(!includeText ? "" : " ");
                    } else if (yesterday) {
                        buffer.append(includeText ? getString(context, R.string.yesterday) : "");
                        buffer.append(!includeText ? "" : " ");
                    } else if (tomorrow) {
                        buffer.append(includeText ? getString(context, R.string.tomorrow) : "");
                        buffer.append(!includeText ? "" : " ");
                    } else {
                        buffer.append(dayMonthShortFormat.format(date)).append(" ");
                    }
                    buffer.append(timeFormat.format(date));
                }
                break;
                case WITHOUT_TIME:
                    if (today)
                        buffer.append(getString(context, R.string.today));
                    else if (yesterday)
                        buffer.append(getString(context, R.string.yesterday));
                    else if (tomorrow)
                        buffer.append(getString(context, R.string.tomorrow));
                    else
                        buffer.append(dayMonthShortFormat.format(date));
                    break;
                case HHMM:
                    // Returns directly, so the buffer stays empty for this call.
                    return timeFormat.format(date);
                // Today gives the word, the abbreviated day-month, then the time. Other days give
                // the full day-month with the modified month names, then the time. Any year other
                // than the current one is appended after a comma.
                case EVENT_START_TIME: {
                    if (today) {
                        buffer.append(getString(context, R.string.today));
                        buffer.append(", ");
                        buffer.append(dayMonthAbbrevFormat.format(date));
                        buffer.append(" ");
                        buffer.append(timeFormat.format(date));
                    } else {
                        dayMonthFormat.setDateFormatSymbols(monthSymbols);
                        buffer.append(dayMonthFormat.format(date));
                        buffer.append(", ");
                        buffer.append(timeFormat.format(date));
                    }
                    if (!thisYear) {
                        buffer.append(", ").append(yearFormat.format(date));
                    }
                    break;
                }
                case EVENT_END_TIME: {
                    buffer.append(getString(context, R.string.till));
                    buffer.append(" ");
                    // "This week" means the same week-based year and the same week-of-weekyear
                    // number.
                    if (isThisWeek(dateToShowInSeconds)) {
                        // weekdayNameFormat is used here because format() rewrites the pattern of
                        // weekdayPatternFormat. With these symbols it prints the weekday with "i"
                        // added.
                        weekdayNameFormat.setDateFormatSymbols(genitiveMonthSymbols);
                        buffer.append(weekdayNameFormat.format(date));
                        buffer.append(", ");
                        buffer.append(dayMonthAbbrevFormat.format(date));
                        buffer.append(" ");
                        buffer.append(timeFormat.format(date));
                    } else {
                        // Other weeks get the full day-month with the "im"/"am" month names, then
                        // ". " before the time.
                        dayMonthFormat.setDateFormatSymbols(genitiveMonthSymbols);
                        buffer.append(dayMonthFormat.format(date));
                        buffer.append(". ");
                        buffer.append(timeFormat.format(date));
                    }
                    if (!thisYear) {
                        buffer.append(", ").append(yearFormat.format(date));
                    }
                    break;
                }
                case CELEBRATION_FORMAT: {
                    // Other branches leave modified symbols on dayMonthFormat, so this branch
                    // first restores the locale's own month names.
                    dayMonthFormat.setDateFormatSymbols(DateFormatSymbols.getInstance(LOCALE));
                    buffer.append(dayMonthFormat.format(date));
                    break;
                }
                case FULL_FORMAT:
                    buffer.append(dmyFormat.format(date))
                            .append(" ")
                            .append(timeFormat.format(date));
                    break;
                case DMY:
                    // Like DMY_FULL, ends with a trailing space after the date.
                    buffer.append(dmyFormat.format(date)).append(" ");
                    break;
                case DMY_SHORT:
                    buffer.append(dmyShortFormat.format(date));
                    break;
                case DMY_FULL:
                    buffer.append(dmyFullFormat.format(date)).append(" ");
                    break;
                case YMD:
                    buffer.append(ymdFormat.format(date));
                    break;
                case TODAY_FORMAT:
                    // In the current year, the day comes from format() with the pattern "d. " and
                    // the full month name from resources. format() reloads the shared calendar
                    // with the same instant, so calendar.get(MONTH) still refers to this date.
                    // Other years use dmyFormat.
                    if (thisYear)
                        buffer.append(format(context, "d. ", dateToShow / 1000)).append(getMonth(context, calendar.get(Calendar.MONTH)));
                    else
                        buffer.append(dmyFormat.format(date));
                    break;
                case YEAR_MONTH_FORMAT:
                    // The resource string is a format pattern that receives the year first and the
                    // month name second. A fresh year formatter is created here instead of using
                    // the shared yearFormat.
                    buffer.append(String.format(getString(context, R.string.year_month_placeholder),
                            new SimpleDateFormat("yyyy", LOCALE).format(date), getMonth(context, calendar.get(Calendar.MONTH))));
                    break;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return buffer.toString();
    }

    /**
     * Builder state: the context for resource strings, the instant, and the ordered parts that
     * join() concatenates.
     */
    private final Context context;
    private final long timestamp;
    private final Date date;
    private final List<String> parts;
    private boolean capitalizeFirst = false;

    /**
     * timestamp is in seconds. It is kept for the today/tomorrow/yesterday checks and converted to
     * a Date for the formatters.
     */
    private DateFormat(Context context, long timestamp) {
        this.context = context;
        this.timestamp = timestamp;
        this.date = new Date(timestamp * 1000);
        parts = new ArrayList<>();
    }

    public static DateFormat build(Context context, long timestamp) {
        return new DateFormat(context, timestamp);
    }

    /**
     * Exactly "MMM" returns the short month name from app resources rather than the locale's. Any
     * other pattern is applied to the shared weekdayPatternFormat, so "EEEE" yields the weekday
     * name, and an invalid pattern throws IllegalArgumentException from applyPattern.
     */
    public static String format(Context context, String format, long dateToShow) {
        calendar.setTimeInMillis(dateToShow * 1000);
        if (format.equals("MMM")) {
            switch (calendar.get(Calendar.MONTH)) {
                case Calendar.JANUARY:
                    return getString(context, R.string.month_january_short);
                case Calendar.FEBRUARY:
                    return getString(context, R.string.month_february_short);
                case Calendar.MARCH:
                    return getString(context, R.string.month_march_short);
                case Calendar.APRIL:
                    return getString(context, R.string.month_april_short);
                case Calendar.MAY:
                    return getString(context, R.string.month_may_short);
                case Calendar.JUNE:
                    return getString(context, R.string.month_june_short);
                case Calendar.JULY:
                    return getString(context, R.string.month_july_short);
                case Calendar.AUGUST:
                    return getString(context, R.string.month_august_short);
                case Calendar.SEPTEMBER:
                    return getString(context, R.string.month_september_short);
                case Calendar.OCTOBER:
                    return getString(context, R.string.month_october_short);
                case Calendar.NOVEMBER:
                    return getString(context, R.string.month_november_short);
                case Calendar.DECEMBER:
                    return getString(context, R.string.month_december_short);
            }
        }
        weekdayPatternFormat.applyPattern(format);
        return weekdayPatternFormat.format(calendar.getTime());
    }

    public static String getCelebrationDate(Context context, lv.zentabex.api.base.struct.Date date) {
        // date.month counts from 1 and is converted for getMonth. Day 5 and month 3 give "5.", the
        // resource month name for March and the year, joined by spaces. skipNulls drops any null
        // element instead of printing "null".
        return Joiner.on(" ").skipNulls().join(date.day + ".", getMonth(context, date.month - 1), date.year);
    }

    /**
     * Takes a zero-based Calendar month; anything outside 0 to 11 returns an empty string.
     */
    public static String getMonth(Context context, int month) {
        switch (month) {
            case Calendar.JANUARY:
                return getString(context, R.string.month_january);
            case Calendar.FEBRUARY:
                return getString(context, R.string.month_february);
            case Calendar.MARCH:
                return getString(context, R.string.month_march);
            case Calendar.APRIL:
                return getString(context, R.string.month_april);
            case Calendar.MAY:
                return getString(context, R.string.month_may);
            case Calendar.JUNE:
                return getString(context, R.string.month_june);
            case Calendar.JULY:
                return getString(context, R.string.month_july);
            case Calendar.AUGUST:
                return getString(context, R.string.month_august);
            case Calendar.SEPTEMBER:
                return getString(context, R.string.month_september);
            case Calendar.OCTOBER:
                return getString(context, R.string.month_october);
            case Calendar.NOVEMBER:
                return getString(context, R.string.month_november);
            case Calendar.DECEMBER:
                return getString(context, R.string.month_december);
            default:
                return "";
        }
    }

    public static boolean isSameDay(long timestamp1, long timestamp2) {
        // Truncates both instants to the start of their day in the default zone before comparing,
        // so any two times on one calendar day match.
        return new DateTime(timestamp1 * 1000).withTimeAtStartOfDay().isEqual(new DateTime(timestamp2 * 1000).withTimeAtStartOfDay());
    }

    public static boolean isThisWeek(long time) {
        DateTime check = new DateTime(time * 1000);
        DateTime now = new DateTime();
        // The year compared is the week-based year, not the calendar year.
        return check.getWeekyear() == now.getWeekyear() && check.getWeekOfWeekyear() == now.getWeekOfWeekyear();
    }

    /**
     * Compares calendar years, unlike isThisWeek, so days at a year boundary can share a week
     * without sharing a year.
     */
    public static boolean isThisYear(long time) {
        DateTime check = new DateTime(time * 1000);
        DateTime now = new DateTime();
        return check.getYear() == now.getYear();
    }

    public static boolean isToday(long time) {
        return new DateTime(time * 1000).withTimeAtStartOfDay().isEqual(new DateTime().withTimeAtStartOfDay());
    }

    public static boolean isTomorrow(long time) {
        // Tomorrow is today's start plus one day, so a match means the instant falls anywhere
        // within the next calendar day.
        return new DateTime(time * 1000).withTimeAtStartOfDay().isEqual(new DateTime().withTimeAtStartOfDay().plusDays(1));
    }

    public static boolean isYesterday(long time) {
        return new DateTime(time * 1000).withTimeAtStartOfDay().isEqual(new DateTime().withTimeAtStartOfDay().minusDays(1));
    }

    /**
     * Returns yesterday, today, tomorrow or the weekday name for a time in seconds.
     */
    public static String smartWeekdayWhen(Context context, long date) {
        if (isYesterday(date)) {
            return getString(context, R.string.yesterday_caps);
        }
        if (isToday(date)) {
            return getString(context, R.string.today_caps);
        }
        if (isTomorrow(date)) {
            return getString(context, R.string.tomorrow_caps);
        }
        // Weekday names are reached only after the three relative checks fail; the shared calendar
        // supplies the day of week.
        calendar.setTimeInMillis(date * 1000);
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SATURDAY:
                return getString(context, R.string.weekday_when_saturday);
            case Calendar.MONDAY:
                return getString(context, R.string.weekday_when_monday);
            case Calendar.TUESDAY:
                return getString(context, R.string.weekday_when_tuesday);
            case Calendar.WEDNESDAY:
                return getString(context, R.string.weekday_when_wednesday);
            case Calendar.THURSDAY:
                return getString(context, R.string.weekday_when_thursday);
            case Calendar.FRIDAY:
                return getString(context, R.string.weekday_when_friday);
            case Calendar.SUNDAY:
                return getString(context, R.string.weekday_when_sunday);
            default:
                // Any other value also gives the Sunday text.
                return getString(context, R.string.weekday_when_sunday);
        }
    }

    /**
     * Deferred: this only sets the flag, and join() later upper-cases the first letter of the
     * first part.
     */
    public DateFormat capitalize() {
        capitalizeFirst = true;
        return this;
    }

    public DateFormat day() {
        // Day of month followed by a dot, with no leading zero.
        java.text.DateFormat dayFormat = new SimpleDateFormat("d.", LOCALE);
        parts.add(dayFormat.format(date));
        return this;
    }

    public DateFormat dayText() {
        // A fresh default calendar is enough here, because only the day of week is read.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        switch (c.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                parts.add(getString(context, R.string.weekday_when_monday));
                break;
            case Calendar.TUESDAY:
                parts.add(getString(context, R.string.weekday_when_tuesday));
                break;
            case Calendar.WEDNESDAY:
                parts.add(getString(context, R.string.weekday_when_wednesday));
                break;
            case Calendar.THURSDAY:
                parts.add(getString(context, R.string.weekday_when_thursday));
                break;
            case Calendar.FRIDAY:
                parts.add(getString(context, R.string.weekday_when_friday));
                break;
            case Calendar.SATURDAY:
                parts.add(getString(context, R.string.weekday_when_saturday));
                break;
            case Calendar.SUNDAY:
            default:
                parts.add(getString(context, R.string.weekday_when_sunday));
                break;
        }
        return this;
    }

    /**
     * With isGenitiveCase, the locale month name gets the same endings as the static monthSymbols:
     * "is" becomes "ī" and "s" becomes "ā".
     */
    public DateFormat fullMonth(boolean isGenitiveCase) {
        java.text.DateFormat dayMonthFormat = new SimpleDateFormat("MMMM", LOCALE);
        String month = dayMonthFormat.format(date);

        if (isGenitiveCase) {
            if (month.endsWith("is")) {
                month = month.substring(0, month.length() - 2) + "ī";
            } else if (month.endsWith("s")) {
                month = month.substring(0, month.length() - 1) + "ā";
            }
        }

        parts.add(month);
        return this;
    }

    public String join() {
        // Replaces the first part in the list itself, so repeated join() calls give the same text.
        if (capitalizeFirst && !parts.isEmpty()) {
            String first = parts.get(0);
            parts.set(0, first.substring(0, 1).toUpperCase() + first.substring(1));
        }
        // Parts are glued with no separator; spacing comes only from separator() calls.
        return Joiner.on("").join(parts);
    }

    /**
     * Skipped while nothing has been added, so output never starts with a separator, though it can
     * still end with one if no part follows. For example, build(ctx, t).today(true).separator(",
     * ").day() on a day that is not today adds no word, skips the separator and returns just the
     * day.
     */
    public DateFormat separator(String separator) {
        if (!parts.isEmpty()) {
            parts.add(separator);
        }
        return this;
    }

    /**
     * With todayOnly false the word is always added; with true, it is added only when the
     * timestamp falls on the current day.
     */
    public DateFormat today(boolean todayOnly) {
        if (!todayOnly || isToday(timestamp)) {
            parts.add(getString(context, R.string.today));
        }
        return this;
    }

    /**
     * Same rule as today(), checked against the next day.
     */
    public DateFormat tomorrow(boolean tomorrowOnly) {
        if (!tomorrowOnly || isTomorrow(timestamp)) {
            parts.add(getString(context, R.string.tomorrow));
        }
        return this;
    }

    /**
     * Same rule as today(), checked against the previous day.
     */
    public DateFormat yesterday(boolean yesterdayOnly) {
        if (!yesterdayOnly || isYesterday(timestamp)) {
            parts.add(getString(context, R.string.yesterday));
        }
        return this;
    }
}
