/*
 * A zero-argument function that builds a new CalendarActivityPresenter each time it is called.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object CalendarFragmentPresenterInitializer : Lambda<CalendarActivityPresenter>(0),
    Function0<CalendarActivityPresenter> {

    override fun invoke(): CalendarActivityPresenter {
        return CalendarActivityPresenter()
    }
}
