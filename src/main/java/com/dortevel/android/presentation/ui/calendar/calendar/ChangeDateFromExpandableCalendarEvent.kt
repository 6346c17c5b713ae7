/*
 * Wraps a Joda LocalDate in a mutable field named message.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import org.joda.time.LocalDate

class ChangeDateFromExpandableCalendarEvent(var message: LocalDate)
