/*
 * Every public function ends in either format or parseOrNull; the many other names are aliases
 * that behave the same. A new SimpleDateFormat is made for each call, and parsing is strict, so a
 * string either matches its layout or counts as missing.
 */
package app.common.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Formats, parses and converts dates in the [DateFormat] layouts. English month and day names are
 * used whatever the device language, since the server sends and expects them in English.
 */
object DateUtils {

    /**
     * SimpleDateFormat is not thread-safe, so making one per call avoids sharing an instance
     * between threads.
     */
    private fun formatter(format: DateFormat) = SimpleDateFormat(format.pattern, Locale.ENGLISH)

    /** The calendar's moment in [format]; an empty string for no calendar. */
    @JvmStatic
    fun format(calendar: Calendar?, format: DateFormat): String =
        if (calendar == null) "" else formatter(format).format(calendar.time)

    /**
     * Rewrites [date] from the [from] layout into the [to] layout. A null or blank date gives an
     * empty string; a date that does not match [from] is returned as it came.
     */
    @JvmStatic
    fun format(date: String?, from: DateFormat, to: DateFormat): String {
        if (date.isNullOrBlank()) return ""
        // Unreadable input comes back unchanged rather than empty. For example, HH_MM to HHMM
        // turns "14:05" into "1405" but returns "25:00" as it came.
        val parsed = parseOrNull(date, from) ?: return date
        return format(parsed, to)
    }

    /**
     * The aliases from here on all call the two format overloads.
     */
    @JvmStatic
    fun formatDate(calendar: Calendar?, format: DateFormat): String = format(calendar, format)

    @JvmStatic
    fun formatDate(date: String?, from: DateFormat, to: DateFormat): String = format(date, from, to)

    @JvmStatic
    fun calToString(calendar: Calendar?, format: DateFormat): String = format(calendar, format)

    @JvmStatic
    fun toDateString(calendar: Calendar?, format: DateFormat): String = format(calendar, format)

    @JvmStatic
    fun convert(date: String?, from: DateFormat, to: DateFormat): String = format(date, from, to)

    @JvmStatic
    fun convertDate(date: String?, from: DateFormat, to: DateFormat): String = format(date, from, to)

    @JvmStatic
    fun changeDateFormat(date: String?, from: DateFormat, to: DateFormat): String = format(date, from, to)

    @JvmStatic
    fun getDateInFormateName(date: String?, from: DateFormat, to: DateFormat): String = format(date, from, to)

    /** The moment [date] names in [format], or null when it is null, blank or does not match. */
    @JvmStatic
    fun parseOrNull(date: String?, format: DateFormat): Calendar? {
        if (date.isNullOrBlank()) return null
        return try {
            val parser = formatter(format)
            // Strict parsing rejects out-of-range fields such as 25:00 instead of rolling them
            // over into the next day.
            parser.isLenient = false
            // parse(String) reads from the start and may stop before the end, so "14:05xyz" in
            // HH_MM is accepted as 14:05.
            val parsed = parser.parse(date.trim()) ?: return null
            // Fields missing from the layout take the parser's defaults, so an HH_MM time lands on
            // the epoch day, not today.
            Calendar.getInstance().also { it.time = parsed }
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * The moment [date] names in [format]. A missing or unreadable date gives the current moment,
     * so a screen opened without a date starts on today.
     */
    @JvmStatic
    fun parse(date: String?, format: DateFormat): Calendar = parseOrNull(date, format) ?: Calendar.getInstance()

    /**
     * parseDate and stringToCal are aliases of parse, with the same fallback to now.
     */
    @JvmStatic
    fun parseDate(date: String?, format: DateFormat): Calendar = parse(date, format)

    @JvmStatic
    fun stringToCal(date: String?, format: DateFormat): Calendar = parse(date, format)

    /** Whether both calendars fall on the same calendar day; false when either is missing. */
    @JvmStatic
    fun isSameDay(first: Calendar?, second: Calendar?): Boolean =
        first != null && second != null &&
            first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)

    /** Layout conversion for Java callers that name it DateConverter. */
    object DateConverter {
        @JvmStatic
        fun convert(date: String?, from: DateFormat, to: DateFormat): String = format(date, from, to)
    }
}
