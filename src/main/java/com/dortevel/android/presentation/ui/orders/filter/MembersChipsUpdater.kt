/*
 * Refreshes the member filter from a list of employees: it may set the members text field, then
 * gives the list to addChipMultiply on the member chip group, labelled by fullName.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentOrderFilterBinding
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.components.ext.view.addChipMultiply

internal class MembersChipsUpdater(
    private val binding: FragmentOrderFilterBinding,
    private val fragment: OrderFilterFragment
) : (List<EmployeeShort>) -> Unit {

    override fun invoke(members: List<EmployeeShort>) {
        // Writes the "all" label only when the list is empty and editText is present; otherwise
        // the field keeps its text.
        if (members.isEmpty()) binding.orderMembers.editText?.setText(R.string.label_all)

        // Called even for an empty list; each call creates a new MemberChipSelectedHandler tied to
        // the same fragment.
        binding.groupOrderMembers.addChipMultiply(
            members, EmployeeShort::fullName, MemberChipSelectedHandler(fragment)
        )
    }
}
