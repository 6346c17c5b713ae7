package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity
import com.dortevel.feature.orders.create.ui.filter.OrdersFilterViewModel

/**
 * CRM feature: Orders.
 */
internal class RemoveMembersReference(
  private val boundReceiver: Any
) : Function1<EmployeeSelectorEntity, Unit> {
  /**
   * Forwards to removeMembers on the bound receiver, which must be an OrdersFilterViewModel.
   */
  override fun invoke(p1: EmployeeSelectorEntity) {
    (boundReceiver as OrdersFilterViewModel).removeMembers(p1)
  }
}
