/*
 * Date-range callback that converts the picked from and to values through the fragment and sets
 * them as the start-date filter.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

class DateStartAction(
    private val fragment: OrdersFilterFragment
) : (String, Long, Long) -> Unit {

    override fun invoke(
        title: String,
        fromDate: Long,
        toDate: Long
    ) {
        // The title is not read; the pair's first and second go to setDateStartAt in that order.
        val pair = fragment.getSelectedDateAsDatePair(fromDate, toDate)
        fragment.viewModel.setDateStartAt(
            pair.first,
            pair.second
        )
    }

}
