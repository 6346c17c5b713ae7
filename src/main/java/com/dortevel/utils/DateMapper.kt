/*
 * Converts between date strings and java.util.Date using fixed patterns. parse builds a new
 * non-lenient SimpleDateFormat on each call, and returns null for null input or unparseable text
 * after printing the stack trace. toDateTime chains parse and serialize to turn year-month-day
 * text into day.month.year text.
 */
package com.dortevel.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateMapper {
    const val DATE_FORMAT = "yyyy-MM-dd"
    const val DATE_FORMAT_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss"
    const val SIMPLE_DATE_FORMAT = "dd.MM.yyyy"

    fun parse(date: String?, format: String = DATE_FORMAT): Date? {
        return try {
            date?.let {
                SimpleDateFormat(format)
                    .apply { isLenient = false }.parse(date)
            }
        } catch (exception: ParseException) {
            exception.printStackTrace()
            null
        }
    }

    fun toDateTime(date: String): String? {
        return parse(date)?.run { serialize(this) }
    }

    fun serialize(date: Date): String = SimpleDateFormat(SIMPLE_DATE_FORMAT, Locale.getDefault())
        .format(date)
}
