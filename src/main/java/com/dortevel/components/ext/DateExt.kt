package com.dortevel.components.ext

import android.content.Context
import android.text.format.DateFormat
import kotlinx.datetime.Instant
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** 10.11.2021 */
private const val SIMPLE_DATE_FORMAT = "dd.MM.yyyy"

/** 13:05 */
private const val SIMPLE_TIME_FORMAT = "HH:mm"

/** 10.11.2021 13:05 */
private const val SIMPLE_DATE_TIME_FORMAT = "$SIMPLE_DATE_FORMAT $SIMPLE_TIME_FORMAT"

/** 10.11.2021, 13:05 */
private const val DATE_TIME_FORMAT = "$SIMPLE_DATE_FORMAT, $SIMPLE_TIME_FORMAT"

/** 10 ноября 2021 */
private const val LONG_DATE_FORMAT = "d MMMM yyyy"

/** 2021-11-10, the date the server takes and gives back. */
private const val SERVER_DATE_FORMAT = "yyyy-MM-dd"

/** 2021-11-10T13:05:00, the date and time the server takes and gives back. */
private const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

/** 2021-11-10T10:05:00Z, an ISO-8601 instant in UTC, as the ktor features send and read it. */
private const val SERVER_INSTANT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * A new formatter on each call: SimpleDateFormat is not thread-safe.
 */
private fun Date.format(pattern: String, timeZone: TimeZone = TimeZone.getDefault()): String =
    SimpleDateFormat(
        pattern,
        when (pattern) {
            SERVER_DATE_FORMAT, SERVER_DATE_TIME_FORMAT, SERVER_INSTANT_FORMAT -> Locale.US
            else -> Locale.getDefault()
        }
    )
        .apply { this.timeZone = timeZone }
        .format(this)

fun Date.inSimpleDateFormat(): String = format(SIMPLE_DATE_FORMAT)

@JvmName("inSimpleDateFormatOf")
fun inSimpleDateFormat(date: Date): String = date.inSimpleDateFormat()

fun Date.inSimpleTimeFormat(): String = format(SIMPLE_TIME_FORMAT)

@JvmName("inSimpleTimeFormatOf")
fun inSimpleTimeFormat(date: Date): String = date.inSimpleTimeFormat()

fun Date.inSimpleDateTimeFormat(): String = format(SIMPLE_DATE_TIME_FORMAT)

@JvmName("inSimpleDateTimeFormatOf")
fun inSimpleDateTimeFormat(date: Date): String = date.inSimpleDateTimeFormat()

fun Date.inDateTimeFormat(): String = format(DATE_TIME_FORMAT)

fun Date.inLongDateFormat(): String = format(LONG_DATE_FORMAT)

fun Date.inServerDateFormat(): String = format(SERVER_DATE_FORMAT)

/**
 * Formats with the given pattern, e.g. "dd.MM.yyyy, HH:mm".
 */
fun Date.toDateTime(pattern: String): String = format(pattern)

/**
 * The date in the user's locale and date settings.
 */
fun Date.inDateFormat(context: Context): String = DateFormat.getDateFormat(context).format(this)

/**
 * The time in the user's 12 or 24 hour setting.
 */
fun Date.inTimeFormat(context: Context): String = DateFormat.getTimeFormat(context).format(this)

/**
 * The date with the given "HH:mm" time of day, as the server takes it, e.g. "2021-11-10T13:05:00".
 * Without a time the date keeps its own time of day.
 */
fun Date.toServerDateTime(time: String?): String {
    val dateTime = time?.let { setHoursAndMinutes(it) } ?: this
    return dateTime.format(SERVER_DATE_TIME_FORMAT)
}

@JvmName("toServerDateTimeOf")
fun toServerDateTime(date: Date, time: String?): String = date.toServerDateTime(time)

/**
 * The date as an ISO-8601 instant in UTC, e.g. "2021-11-10T10:05:00Z".
 */
fun Date.parseToServerDate(): String = format(SERVER_INSTANT_FORMAT, TimeZone.getTimeZone("UTC"))

@JvmName("parseToServerDateOf")
fun parseToServerDate(date: Date): String = date.parseToServerDate()

/**
 * Null when the text is not an ISO-8601 instant.
 */
private fun String.parseServerInstant(): Date? =
    runCatching { Date(Instant.parse(this).toEpochMilliseconds()) }.getOrNull()

/**
 * An ISO-8601 instant from the server shown as a date, e.g. "10.11.2021". Text that is not an
 * instant comes back unchanged.
 */
fun String.parseServerDateToString(): String = parseServerInstant()?.inSimpleDateFormat() ?: this

/**
 * An ISO-8601 instant from the server shown as a date and time, e.g. "10.11.2021, 13:05".
 */
fun String.parseServerDateToDateTimeString(): String =
    parseServerInstant()?.inDateTimeFormat() ?: this

/**
 * A range of two ISO-8601 instants shown as "10.11.2021, 13:05 - 11.11.2021, 23:59".
 */
fun Pair<String, String>.serverDateToDateTimeFormat(): String =
    "${first.parseServerDateToDateTimeString()} - ${second.parseServerDateToDateTimeString()}"

/**
 * A range of two calendars shown as "10.11.2021, 13:05 - 11.11.2021, 23:59".
 */
fun Pair<Calendar, Calendar>.toDateTimeFormat(): String =
    "${first.time.inDateTimeFormat()} - ${second.time.inDateTimeFormat()}"

/**
 * Parses a server date with the year first, e.g. "2021-11-10". Null when it does not parse.
 */
fun String.parseInversedDate(): Date? =
    try {
        SimpleDateFormat(SERVER_DATE_FORMAT, Locale.getDefault()).apply { isLenient = false }.parse(this)
    } catch (exception: ParseException) {
        null
    }

fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

/**
 * A copy of the date at the given time of day, with seconds cleared.
 */
fun Date.setHoursAndMinutes(hours: Int, minutes: Int): Date? =
    toCalendar().apply {
        set(Calendar.HOUR_OF_DAY, hours)
        set(Calendar.MINUTE, minutes)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

/**
 * A copy of the date at the time of day given as "HH:mm". Null when the text is no such time.
 */
fun Date.setHoursAndMinutes(time: String): Date? =
    time.getTimeInHoursAndMinutes()?.let { (hours, minutes) -> setHoursAndMinutes(hours, minutes) }

/**
 * "13:05" gives 13 to 5. Null for null or any text that is not "HH:mm".
 */
fun String?.getTimeInHoursAndMinutes(): Pair<Int, Int>? {
    val parts = this?.split(":")?.takeIf { it.size == 2 } ?: return null
    val hours = parts[0].trim().toIntOrNull() ?: return null
    val minutes = parts[1].trim().toIntOrNull() ?: return null
    return hours to minutes
}

@JvmName("getTimeInHoursAndMinutesOf")
fun getTimeInHoursAndMinutes(time: String?): Pair<Int, Int>? = time.getTimeInHoursAndMinutes()

/**
 * 9 and 5 give "09:05".
 */
fun formatTime(hours: Int, minutes: Int): String =
    String.format(Locale.getDefault(), "%02d:%02d", hours, minutes)

/**
 * True when this hour with the given minutes is earlier than time (hours to minutes). Without a
 * time there is nothing to compare, and the answer is false.
 */
fun Int.checkIfTimeLessThen(minutes: Int, time: Pair<Int, Int>?): Boolean {
    time ?: return false
    return this * MINUTES_IN_HOUR + minutes < time.first * MINUTES_IN_HOUR + time.second
}

@JvmName("checkIfTimeLessThenOf")
fun checkIfTimeLessThen(hours: Int, minutes: Int, time: Pair<Int, Int>?): Boolean =
    hours.checkIfTimeLessThen(minutes, time)

/**
 * True when this hour with the given minutes is later than time (hours to minutes). Without a
 * time there is nothing to compare, and the answer is false.
 */
fun Int.checkIfTimeGreateThen(minutes: Int, time: Pair<Int, Int>?): Boolean {
    time ?: return false
    return this * MINUTES_IN_HOUR + minutes > time.first * MINUTES_IN_HOUR + time.second
}

@JvmName("checkIfTimeGreateThenOf")
fun checkIfTimeGreateThen(hourStart: Int, minutesStart: Int, timeFinish: Pair<Int, Int>?): Boolean =
    hourStart.checkIfTimeGreateThen(minutesStart, timeFinish)

private const val MINUTES_IN_HOUR = 60

fun daysToMillis(days: Long): Long = TimeUnit.DAYS.toMillis(days)

fun minutesToMillis(minutes: Long): Long = TimeUnit.MINUTES.toMillis(minutes)

fun Int.daysToMillis(): Long = daysToMillis(toLong())

fun Int.minutesToMillis(): Long = minutesToMillis(toLong())

/**
 * A date picker gives the start of the picked day in UTC. This moves it to the start of the same
 * day in the device's time zone, e.g. 00:00 UTC of 10.11 becomes 00:00 of 10.11 at +03:00.
 */
fun Long.toUTCTime(): Long = this - TimeZone.getDefault().getOffset(this)
