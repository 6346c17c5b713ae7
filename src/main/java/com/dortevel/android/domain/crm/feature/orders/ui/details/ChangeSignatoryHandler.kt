/*
 * Function object that passes an id unchanged to changeSignatory on the order details view model,
 * the same call that ChangeSignatoryFromSelectionHandler makes.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import com.dortevel.feature.orders.create.ui.details.OrderDetailsViewModel

internal class ChangeSignatoryHandler(private val viewModel: OrderDetailsViewModel) :
    (Int) -> Unit {

  override fun invoke(id: Int) {
    viewModel.changeSignatory(id)
  }
}
