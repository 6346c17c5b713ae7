/*
 * Forwards a paid-status check toggle to the presenter's onOrderStatusPaidSelected, with the
 * status and its flag passed unchanged.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.filter.FilterPaidStatus

internal class PaidStatusSelectionHandler(
    private val presenter: OrderFilterPresenter
) : (FilterPaidStatus, Boolean) -> Unit {

    override fun invoke(status: FilterPaidStatus, isChecked: Boolean) {
        presenter.onOrderStatusPaidSelected(status, isChecked)
    }
}
