/*
 * Declares a view type that adds no methods to BaseView.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import com.dortevel.android.presentation.view.base.BaseView

interface CalendarView : BaseView
