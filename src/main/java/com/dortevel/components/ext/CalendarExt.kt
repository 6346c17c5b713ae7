package com.dortevel.components.ext

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import androidx.core.util.Pair as AndroidPair
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Calendar is mutable: the helpers below work on a copy and leave the receiver as it is.
 */
fun Calendar.copy(): Calendar = clone() as Calendar

/**
 * The same day at 00:00:00.000.
 */
fun Calendar.startDay(): Calendar = copy().apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * The same day at 23:59:59.999.
 */
fun Calendar.finishDay(): Calendar = copy().apply {
    set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY))
    set(Calendar.MINUTE, getActualMaximum(Calendar.MINUTE))
    set(Calendar.SECOND, getActualMaximum(Calendar.SECOND))
    set(Calendar.MILLISECOND, getActualMaximum(Calendar.MILLISECOND))
}

fun Calendar.nextDay(): Calendar = copy().apply { add(Calendar.DAY_OF_MONTH, 1) }

/**
 * Now, one day back.
 */
fun yesterday(): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }

fun Calendar.nextWeek(): Calendar = copy().apply { add(Calendar.WEEK_OF_YEAR, 1) }

fun Calendar.prevWeek(): Calendar = copy().apply { add(Calendar.WEEK_OF_YEAR, -1) }

fun Calendar.nextMonth(): Calendar = copy().apply { add(Calendar.MONTH, 1) }

fun Calendar.prevMonth(): Calendar = copy().apply { add(Calendar.MONTH, -1) }

/**
 * The first day of the week, as the locale starts it (Monday in most of Europe), at the same time
 * of day.
 */
fun Calendar.startWeek(): Calendar = copy().apply {
    val daysFromWeekStart = (get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK
    add(Calendar.DAY_OF_MONTH, -daysFromWeekStart)
}

/**
 * The last day of the week, six days after startWeek, at the same time of day.
 */
fun Calendar.endWeek(): Calendar = startWeek().apply { add(Calendar.DAY_OF_MONTH, DAYS_IN_WEEK - 1) }

/**
 * The first day of the month at the same time of day.
 */
fun Calendar.startMonth(): Calendar = copy().apply { set(Calendar.DAY_OF_MONTH, 1) }

/**
 * The last day of the month at the same time of day.
 */
fun Calendar.endMonth(): Calendar =
    copy().apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }

private const val DAYS_IN_WEEK = 7

/**
 * True when both fall on the same day, whatever the time. Null is never the same day.
 */
fun Calendar.isEqualsDate(value: Calendar?): Boolean =
    value != null &&
        get(Calendar.YEAR) == value.get(Calendar.YEAR) &&
        get(Calendar.DAY_OF_YEAR) == value.get(Calendar.DAY_OF_YEAR)

@JvmName("isEqualsDateOf")
fun isEqualsDate(date: Calendar, value: Calendar?): Boolean = date.isEqualsDate(value)

fun Calendar.isToday(): Boolean = isEqualsDate(Calendar.getInstance())

/**
 * A pair of calendars set to the two times in milliseconds.
 */
fun calendarPair(from: Long, to: Long): Pair<Calendar, Calendar> =
    Pair(
        Calendar.getInstance().apply { timeInMillis = from },
        Calendar.getInstance().apply { timeInMillis = to }
    )

/**
 * Every day shown on the month's page, each at 00:00: from the start of the week holding the first
 * of the month to the end of the week holding its last day, so whole weeks only.
 */
fun Calendar.getFullMonthForCalendar(): ArrayList<Calendar> {
    val first = startMonth().startWeek().startDay()
    val last = endMonth().endWeek().startDay()
    val days = ArrayList<Calendar>()
    val day = first.copy()
    while (!day.after(last)) {
        days.add(day.copy())
        day.add(Calendar.DAY_OF_MONTH, 1)
    }
    return days
}

/**
 * The short weekday name in the default locale, e.g. "Mon" or "пн".
 */
fun Calendar.getDayOfWeekInShortFormat(): String =
    SimpleDateFormat("EE", Locale.getDefault()).format(time)

/**
 * Opens a date picker on the receiver's date. The picked year, zero-based month and day go to
 * every callback given: onDateSelected, onPositiveBtnClick and onSelected.
 *
 * Past days are locked when any of isMinDateToday, isOnlyForward, minDateIsToday or isDeadline is
 * set; future days when any of maxDateToday, disableFutureDates or isBirthDay is set;
 * hideFutureYears locks the years after the current one. resetTime sets the receiver to 00:00
 * before the callbacks run, so a caller that sets the picked date on it keeps that time.
 * The dialog closes on its positive button, isPositiveClickDismiss or not.
 */
fun Calendar.openDatePicker(
    context: Context,
    onDateSelected: ((year: Int, month: Int, day: Int) -> Unit)? = null,
    isMinDateToday: Boolean = false,
    isOnlyForward: Boolean = false,
    minDateIsToday: Boolean = false,
    isDeadline: Boolean = false,
    maxDateToday: Boolean = false,
    disableFutureDates: Boolean = false,
    isBirthDay: Boolean = false,
    hideFutureYears: Boolean = false,
    resetTime: Boolean = false,
    isPositiveClickDismiss: Boolean = true,
    onPositiveBtnClick: ((year: Int, month: Int, day: Int) -> Unit)? = null,
    onSelected: ((year: Int, month: Int, day: Int) -> Unit)? = null
) {
    val receiver = this
    val dialog = DatePickerDialog(
        context,
        { _, year, month, day ->
            if (resetTime) {
                receiver.set(Calendar.HOUR_OF_DAY, 0)
                receiver.set(Calendar.MINUTE, 0)
                receiver.set(Calendar.SECOND, 0)
                receiver.set(Calendar.MILLISECOND, 0)
            }
            onDateSelected?.invoke(year, month, day)
            onPositiveBtnClick?.invoke(year, month, day)
            onSelected?.invoke(year, month, day)
        },
        get(Calendar.YEAR),
        get(Calendar.MONTH),
        get(Calendar.DAY_OF_MONTH)
    )
    val now = Calendar.getInstance()
    if (isMinDateToday || isOnlyForward || minDateIsToday || isDeadline) {
        dialog.datePicker.minDate = now.startDay().timeInMillis
    }
    if (maxDateToday || disableFutureDates || isBirthDay) {
        dialog.datePicker.maxDate = now.finishDay().timeInMillis
    } else if (hideFutureYears) {
        dialog.datePicker.maxDate = now.apply { set(Calendar.DAY_OF_YEAR, getActualMaximum(Calendar.DAY_OF_YEAR)) }
            .finishDay().timeInMillis
    }
    dialog.show()
}

/**
 * Opens a date range picker, on the receiver's month unless constraints are given. onSelected gets
 * the range as the picker shows it, then the first and last picked days as UTC midnight in
 * milliseconds (see toUTCTime).
 */
fun Calendar.openDateRangePicker(
    fragmentManager: FragmentManager,
    onSelected: (title: String, from: Long, to: Long) -> Unit,
    constraints: CalendarConstraints? = null
) {
    val picker = MaterialDatePicker.Builder.dateRangePicker()
        .setCalendarConstraints(constraints ?: CalendarConstraints.Builder().setOpenAt(timeInMillis).build())
        .build()
    picker.addOnPositiveButtonClickListener { selection: AndroidPair<Long, Long>? ->
        val from = selection?.first ?: return@addOnPositiveButtonClickListener
        val to = selection.second ?: from
        onSelected(picker.headerText, from, to)
    }
    picker.show(fragmentManager, MaterialDatePicker::class.java.simpleName)
}

/**
 * Opens a time picker on the receiver's time, in the user's 12 or 24 hour setting.
 */
fun Calendar.openTimePicker(context: Context, onTimeSelected: (hour: Int, minute: Int) -> Unit) {
    TimePickerDialog(
        context,
        { _, hour, minute -> onTimeSelected(hour, minute) },
        get(Calendar.HOUR_OF_DAY),
        get(Calendar.MINUTE),
        DateFormat.is24HourFormat(context)
    ).show()
}
