package com.dortevel.android.presentation.ui.calendar.calendar

import org.joda.time.LocalDate

/**
 * Posted to scroll the schedule list to a date.
 */
class MessageEvent(var message: LocalDate)
