/*
 * A one-argument callback that passes the given relation entity to the filter view model's
 * removeRelationsOrder.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.RelationSelectorEntity

/**
 * CRM feature: Orders.
 */
internal class RemoveRelationsOrderAction(
  private val fragment: OrdersFilterFragment
) : Function1<RelationSelectorEntity, Unit> {
  /**
   * The view model is looked up through the fragment at every call.
   */
  override fun invoke(entity: RelationSelectorEntity) {
    fragment.viewModel.removeRelationsOrder(entity)
  }
}
