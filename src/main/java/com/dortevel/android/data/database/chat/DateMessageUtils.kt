package com.dortevel.android.data.database.chat

import android.content.Context

import com.dortevel.android.R
import com.dortevel.android.presentation.App

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.abs

const val DATE_MSG_FORMAT = "d MMMM yyyy"
const val DATE_MSG_SHORT_FORMAT = "d MMM"
const val DATE_NOTIFICATION_FORMAT = "d.MM.yyyy"

/**
 * Returns a day header, or "" when msgTimeMillis is null or the message falls on the same day as
 * the previous one.
 */
fun dateMessage(
        context: Context = App.appContext,
        msgTimeMillis: Long?,
        previousMsgTimeMillis: Long?,
        format: String = DATE_MSG_FORMAT
): String {
    if (msgTimeMillis == null) return ""

    val todayTimeMillis = System.currentTimeMillis()
    val currentYear = todayTimeMillis.calendar().get(Calendar.YEAR)
    val todayDayOfYear: Int = todayTimeMillis.calendar().get(Calendar.DAY_OF_YEAR)
    val msgDayOfYear = msgTimeMillis.calendar().get(Calendar.DAY_OF_YEAR)
    val msgYear = msgTimeMillis.calendar().get(Calendar.YEAR)
    // A null previous time is read as epoch millis 0, so a first message normally still gets a
    // header.
    val previousMsgDayOfYear = (previousMsgTimeMillis ?: 0L).calendar().get(Calendar.DAY_OF_YEAR)
    val previousMsgYear = (previousMsgTimeMillis ?: 0L).calendar().get(Calendar.YEAR)
    // Days of the year are compared within the current year only. For example, today day 100 and
    // message day 99 gives 1, so the header is "yesterday"; a message of another year gets its date.
    val diffDayWithToday = if (msgYear == currentYear) abs(todayDayOfYear - msgDayOfYear) else -1

    return if (msgDayOfYear != previousMsgDayOfYear || msgYear != previousMsgYear) {
        when {
            diffDayWithToday == 0 -> context.getString(R.string.today)
            diffDayWithToday == 1 -> context.getString(R.string.yesterday)
            // A date in the current year uses the caller's format; any other date uses the full "d
            // MMMM yyyy" format.
            diffDayWithToday in 2..365 && currentYear == msgYear -> msgTimeMillis.formatDateMsg(format)
            else -> msgTimeMillis.formatDateMsg(DATE_MSG_FORMAT)
        }
    } else ""
}

private fun Long.calendar(): Calendar = Calendar.getInstance().also { calendar ->
    calendar.timeInMillis = this
}

/**
 * A new formatter is created per call in the device's default locale.
 */
private fun Long.formatDateMsg(pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))
