/*
 * Callback that opens the employee picker for the signatory role and routes the chosen id to
 * changeSignatory through ChangeSignatoryFromSelectionHandler.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import com.dortevel.components.permissions.Role

internal class SignatorySelectionAction(private val fragment: OrderDetailsFragment) : () -> Unit {

  override fun invoke() {
    // The params match the responsible picker's and add workspace_controllers set to true.
    fragment.openEmployeeSelectionDialog(
        isOptional = true,
        selectionType = Role.SIGNATORY,
        onSelect = ChangeSignatoryFromSelectionHandler(fragment.viewModel),
        params = hashMapOf(
            "is_active" to "true",
            "exclude_bench" to "true",
            "workspace_controllers" to "true"
        )
    )
  }
}
