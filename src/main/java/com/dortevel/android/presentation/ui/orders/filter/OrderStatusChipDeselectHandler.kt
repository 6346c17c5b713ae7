/*
 * Reports a chip that was removed from the status group to the presenter. It always passes false,
 * so removal counts as unchecking that status.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.filter.FilterOrderStatus

internal class OrderStatusChipDeselectHandler(
    private val fragment: OrderFilterFragment
) : (FilterOrderStatus) -> Unit {

    override fun invoke(status: FilterOrderStatus) {
        fragment.presenter.onOrderStatusSelected(status, false)
    }
}
