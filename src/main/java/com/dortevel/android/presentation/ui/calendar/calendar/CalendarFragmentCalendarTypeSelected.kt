/*
 * A one-argument function object that holds a CalendarFragment and passes each selected calendar
 * type to the fragment's view model, so it can stand wherever a (CalendarType) -> Unit callback is
 * expected.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import com.dortevel.android.presentation.ui.calendar.calendar.popup.SelectCalendarTypePopupWindow

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * The arity 1 given to Lambda matches the single CalendarType parameter of Function1.
 */
internal class CalendarFragmentCalendarTypeSelected(private val fragment: CalendarFragment) : Lambda<Unit>(1), Function1<SelectCalendarTypePopupWindow.CalendarType, Unit> {

    /**
     * Forwards the chosen calendar type straight to the fragment's view model.
     */
    override fun invoke(it: SelectCalendarTypePopupWindow.CalendarType) {
        fragment.viewModel.onCalendarTypeChanged(it)
    }
}
