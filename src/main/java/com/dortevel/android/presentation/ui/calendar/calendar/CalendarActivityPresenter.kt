/*
 * A presenter typed to CalendarView that adds nothing to BasePresenter.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import com.dortevel.android.presentation.presenter.base.BasePresenter

class CalendarActivityPresenter :
    BasePresenter<CalendarView>()
