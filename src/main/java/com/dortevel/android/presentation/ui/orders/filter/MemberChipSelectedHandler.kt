/*
 * The chip callback used by MembersChipsUpdater: it forwards each employee to the presenter's
 * onOrderMemberSelected with false as the second argument.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.employee.EmployeeShort

internal class MemberChipSelectedHandler(
    private val fragment: OrderFilterFragment
) : (EmployeeShort) -> Unit {

    override fun invoke(member: EmployeeShort) {
        fragment.presenter.onOrderMemberSelected(member, false)
    }
}
