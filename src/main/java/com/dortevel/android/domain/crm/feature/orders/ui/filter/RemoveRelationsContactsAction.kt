/*
 * A one-argument callback that passes the given employee entity to the view model's
 * removeRelationsContacts.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity

/**
 * CRM feature: Orders.
 */
internal class RemoveRelationsContactsAction(
  private val fragment: OrdersFilterFragment
) : Function1<EmployeeSelectorEntity, Unit> {
  /**
   * The view model is looked up through the fragment at every call.
   */
  override fun invoke(entity: EmployeeSelectorEntity) {
    fragment.viewModel.removeRelationsContacts(entity)
  }
}
