/*
 * Refreshes the responsible filter from a list of employees: it may set the responsible text
 * field, then passes the list to addChipMultiply on the responsible chip group, labelled by
 * fullName.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentOrderFilterBinding
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.components.ext.view.addChipMultiply

internal class ResponsiblesChipsUpdater(
    private val binding: FragmentOrderFilterBinding,
    private val fragment: OrderFilterFragment
) : (List<EmployeeShort>) -> Unit {

    override fun invoke(responsibles: List<EmployeeShort>) {
        // Only an empty list writes the "all" label, and only if editText exists; a non-empty list
        // leaves the text unchanged.
        if (responsibles.isEmpty()) binding.orderResponsible.editText?.setText(R.string.label_all)

        // Runs for empty lists as well; a fresh ResponsibleChipSelectedHandler for the same
        // fragment is made on each call.
        binding.groupOrderResponsible.addChipMultiply(
            responsibles, EmployeeShort::fullName, ResponsibleChipSelectedHandler(fragment)
        )
    }
}
