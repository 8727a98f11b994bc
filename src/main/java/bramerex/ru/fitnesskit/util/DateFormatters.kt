package bramerex.ru.fitnesskit.util

import java.text.DateFormat
import java.text.FieldPosition
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** A date format whose parse gives null instead of throwing; threads may share it. */
open class AppDateFormat(pattern: String) : SimpleDateFormat(pattern, Locale("ru")) {
    override fun parse(source: String): Date? = try {
        super.parse(source)
    } catch (e: ParseException) {
        null
    }

    @Synchronized
    override fun parse(text: String, pos: ParsePosition): Date? = super.parse(text, pos)

    @Synchronized
    override fun format(date: Date, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer =
        super.format(date, toAppendTo, pos)
}

object DateFormatter : AppDateFormat("dd.MM.yyyy")

object DateFormatterJson : AppDateFormat("yyyy-MM-dd")

object DateTimeFormatter : AppDateFormat("dd.MM.yyyy HH:mm")

object MonthNameAndDateFormatter : AppDateFormat("d MMMM")

object SimpleDateTimeSecondsFormatter : AppDateFormat("yyyy-MM-dd HH:mm:ss")

object SimpleDayAndMonthDateTimeFormatter : AppDateFormat("d MMMM")

/** The input unchanged when it does not parse. */
fun String.changeDateFormat(from: DateFormat, to: DateFormat): String =
    from.parse(this, ParsePosition(0))?.let { to.format(it) } ?: this

/** Whole days from today to endDate (0 for null). */
fun getDiffDaysBetweenTwoDates(endDate: Date?): Long {
    if (endDate == null) return 0
    val today = DateFormatterJson.parse(DateFormatterJson.format(Date())) ?: Date()
    return TimeUnit.MILLISECONDS.toDays(endDate.time - today.time)
}

/** Minutes from startTime to endTime ("HH:mm"), or null when either does not parse. */
fun getDiffMinutesBetweenTwoDates(date: String?, startTime: String?, endTime: String?): Long? {
    val format = AppDateFormat("HH:mm")
    val start = startTime?.let { format.parse(it) } ?: return null
    val end = endTime?.let { format.parse(it) } ?: return null
    return TimeUnit.MILLISECONDS.toMinutes(end.time - start.time)
}
