/*
 * Returns a lambda that creates a new CalendarActivityPresenter each time it is invoked.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import com.dortevel.android.presentation.ui.calendar.calendar.CalendarActivityPresenter

internal fun CalendarPresenterFactory() = { CalendarActivityPresenter() }
