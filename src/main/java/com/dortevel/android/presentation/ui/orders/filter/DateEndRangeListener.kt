/*
 * Forwards a picked end-date range to the fragment's presenter, ignoring the text argument.
 */
package com.dortevel.android.presentation.ui.orders.filter

internal class DateEndRangeListener(
    private val fragment: OrderFilterFragment
) : (String, Long, Long) -> Unit {

    override fun invoke(text: String, from: Long, to: Long) {
        fragment.presenter.onDateEndChanged(from, to)
    }
}
