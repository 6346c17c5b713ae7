/*
 * Zero-argument callback that passes the order relations captured at construction to the
 * fragment's view model, the same list on every call.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.RelationSelectorEntity

class OrdersRelationsAction(
    private val fragment: OrdersFilterFragment,
    private val currentSelectedOrders: List<RelationSelectorEntity>
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.setRelationsOrders(currentSelectedOrders)
    }

}
