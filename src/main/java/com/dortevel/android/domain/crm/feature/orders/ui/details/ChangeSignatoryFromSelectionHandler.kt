/*
 * Function object that passes a selected employee id to changeSignatory on the order details view
 * model; SignatorySelectionAction passes it as the dialog's onSelect callback.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import com.dortevel.feature.orders.create.ui.details.OrderDetailsViewModel

internal class ChangeSignatoryFromSelectionHandler(
    private val viewModel: OrderDetailsViewModel
) : (Int) -> Unit {

  override fun invoke(id: Int) {
    viewModel.changeSignatory(id)
  }
}
