/*
 * Refreshes the controller filter from a list of employees: it may set the controller text field,
 * then passes the list to addChipMultiply on the controller chip group, labelled by fullName.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentOrderFilterBinding
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.components.ext.view.addChipMultiply

internal class ControllersChipsUpdater(
    private val binding: FragmentOrderFilterBinding,
    private val fragment: OrderFilterFragment
) : (List<EmployeeShort>) -> Unit {

    override fun invoke(controllers: List<EmployeeShort>) {
        // An empty list shows the "all" label; a non-empty one leaves the text untouched, and a
        // missing editText skips the write.
        if (controllers.isEmpty()) binding.orderController.editText?.setText(R.string.label_all)

        // Reached for empty lists too; a new ControllerChipSelectedHandler is built on every call.
        binding.groupOrderController.addChipMultiply(
            controllers, EmployeeShort::fullName, ControllerChipSelectedHandler(fragment)
        )
    }
}
