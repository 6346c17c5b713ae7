/*
 * Turns an employee id into a change of the order's responsible person by passing it to
 * changeResponsible on the view model; ResponsibleSelectionAction uses it as the selection
 * callback.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import com.dortevel.feature.orders.create.ui.details.OrderDetailsViewModel

internal class ChangeResponsibleHandler(private val viewModel: OrderDetailsViewModel) :
    (Int) -> Unit {

  override fun invoke(id: Int) {
    viewModel.changeResponsible(id)
  }
}
