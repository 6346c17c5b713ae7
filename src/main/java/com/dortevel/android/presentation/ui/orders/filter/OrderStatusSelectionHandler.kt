/*
 * Passes a status check toggle straight to the presenter. Unlike the chip deselect handler, it
 * holds the presenter rather than the fragment.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.filter.FilterOrderStatus

internal class OrderStatusSelectionHandler(
    private val presenter: OrderFilterPresenter
) : (FilterOrderStatus, Boolean) -> Unit {

    override fun invoke(status: FilterOrderStatus, isChecked: Boolean) {
        presenter.onOrderStatusSelected(status, isChecked)
    }
}
