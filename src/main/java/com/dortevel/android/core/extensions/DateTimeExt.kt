package com.dortevel.android.core.extensions

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

const val TIME_FORMAT = "HH:mm"
const val DATE_FORMAT = "dd.MM.yyyy"
const val DATE_TIME_FORMAT = "$DATE_FORMAT, $TIME_FORMAT" //10.11.2021, 13:05
const val SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
const val SERVER_TIME_FORMAT = "HH:mm:ss"
const val TIME_ZONE_FORMAT = "Z"

const val DATE_PATTERN_NO_PUNCTUATION = "yyyy_MM_dd_HH_mm_ss"

fun DateTime.inTimeFormat(): String = format(TIME_FORMAT)

/**
 * Preformates date/time only inside android application (for internal purpose only/ no server logic added)
 * Sets default Russian Locale
 * @param: - pattern for formatting,
 * @return String formatted according to selected pattern
 * */
fun DateTime.format(pattern: String): String {
    // The Russian locale applies to text fields such as month or day names in the pattern.
    val formatter: DateTimeFormatter = DateTimeFormat
        .forPattern(pattern)
        .withLocale(Locale("ru"))
    // Fields are read in this DateTime's own zone, and the zone itself is dropped before printing.
    return formatter.print(this.toLocalDateTime())
}

/**
 * Available format parameters for constant formatting:
 *      dd - date
 *      MM - month
 *      yyyy (or yy) - year
 *      HH:mm:ss - 24-hours format advanced with hours
 *      hh:mm:ss - 12-hours format advanced with hours
 * */
fun DateTime.formatWithZone(pattern: String): String {
    // Shifts to the device zone first, so 12:00 UTC on a device at +03:00 prints "15:00" with
    // TIME_FORMAT.
    val time = this.withZone(DateTimeZone.getDefault())
    return time.format(pattern)
}
