/*
 * A one-argument callback that passes the given employee entity to the filter view model's
 * removeContact.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity

/**
 * CRM feature: Orders.
 */
internal class RemoveContactAction(
  private val fragment: OrdersFilterFragment
) : Function1<EmployeeSelectorEntity, Unit> {
  /**
   * Reads fragment.viewModel at each call, not once at construction.
   */
  override fun invoke(entity: EmployeeSelectorEntity) {
    fragment.viewModel.removeContact(entity)
  }
}
