/*
 * Callback that opens the employee picker for the responsible role and routes the chosen id to
 * changeResponsible through ChangeResponsibleHandler.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import com.dortevel.components.permissions.Role

internal class ResponsibleSelectionAction(private val fragment: OrderDetailsFragment) : () -> Unit {

  override fun invoke() {
    // The params ask for active employees and set exclude_bench to true; they are passed as string
    // values.
    fragment.openEmployeeSelectionDialog(
        isOptional = true,
        selectionType = Role.RESPONSIBLE,
        onSelect = ChangeResponsibleHandler(fragment.viewModel),
        params = hashMapOf(
            "exclude_bench" to "true",
            "is_active" to "true"
        )
    )
  }
}
