/*
 * Declares the calls a presenter makes on the invitee screen. Every method here is marked
 * @OneExecution, so a call made while no view is attached reaches the next attached view once and
 * is not replayed after that.
 */
package com.dortevel.android.presentation.view.team

import com.dortevel.android.data.network.io.dto.employee.EmployeeInvitee
import com.dortevel.android.domain.enums.authentication.Position
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.OneExecution

interface TeamInviteeView : BaseView {

    @OneExecution
    fun loadInvitees(invitees: List<EmployeeInvitee>)
    @OneExecution
    fun deleteItem(invitee: EmployeeInvitee)
    @OneExecution
    fun goBack()

    @OneExecution
    fun changeVisibilityInvitees(isVisible: Boolean)
    @OneExecution
    fun addChip(email: String)

    @OneExecution
    fun openPositionTypeSelectionDialog(position: Position)
    @OneExecution
    fun selectedPositionUpdated(position: Position, hideDepartment: Boolean)
}
