package com.dortevel.android.presentation.ui.calendar.calendar

/**
 * One month of the calendar pagers. month is 1-12; firstday is the column (Sunday = 0) of the
 * month's 1st; dayModelArrayList holds one DayModel per day of the month.
 */
class MonthModel(
    var month: Int,
    var year: Int,
    var monthnamestr: String,
    var firstday: Int,
    var dayModelArrayList: ArrayList<DayModel>
)
