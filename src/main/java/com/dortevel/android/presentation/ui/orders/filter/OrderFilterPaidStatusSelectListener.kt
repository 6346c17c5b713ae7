/*
 * Forwards a paid status picked in the chip group to the presenter's onOrderStatusPaidSelected,
 * always passing false as the second argument.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.filter.FilterPaidStatus

internal class OrderFilterPaidStatusSelectListener(
    private val fragment: OrderFilterFragment
) : (FilterPaidStatus) -> Unit {
    override fun invoke(paidStatus: FilterPaidStatus) {
        fragment.presenter.onOrderStatusPaidSelected(paidStatus, false)
    }
}
