/*
 * Bundles an event list, a map from date to Int and a list of month models, with no behaviour of
 * its own.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import org.joda.time.LocalDate

class AddEvent(var arrayList: ArrayList<EventModel>, var indextracker: HashMap<LocalDate, Int>, var monthModels: ArrayList<MonthModel>) {


}
