/*
 * Declares what the contact members screen can be told to do. Each method's Moxy strategy
 * annotation decides whether a call reaches a screen that attaches later.
 */
package com.dortevel.android.presentation.ui.contacts.detail.members

import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ContactMembersView: BaseView {
    @OneExecution
    fun openAddMemberDialog(workspaceId: Int, selectionIds: List<Int>)

    @OneExecution
    fun loadData(members: List<EmployeeShort>, canDeleteMembers: Boolean)
    /**
     * Add-to-end-single keeps the latest setupAddMember call, so a reattached screen gets the
     * current permission again.
     */
    @AddToEndSingle
    fun setupAddMember(canAddMember: Boolean)
    @OneExecution
    fun deleteMember(member: EmployeeShort)
    @OneExecution
    fun changeVisibilityEmptyView(isVisible: Boolean)
}
