package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity
import com.dortevel.feature.orders.create.ui.filter.OrdersFilterViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * CRM feature: Orders.
 */
internal class RemoveMembersReference5(
  boundReceiver: Any
) : FunctionReferenceImpl(1, boundReceiver, OrdersFilterViewModel::class.java, "removeMembers",
    "removeMembers(Lcom/dortevel/feature/orders/create/domain/entity/EmployeeSelectorEntity;)V", 0),
    Function1<EmployeeSelectorEntity, Unit> {
  /**
   * Forwards to removeMembers on the bound receiver, which must be an OrdersFilterViewModel; the
   * name and signature given above must match it.
   */
  override fun invoke(p1: EmployeeSelectorEntity) {
    (receiver as OrdersFilterViewModel).removeMembers(p1)
  }
}
