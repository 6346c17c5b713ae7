/*
 * Declares the Team screen's view contract on top of BaseNotificationsStatusSearchView, with Moxy
 * strategy annotations that match the strategies chosen in TeamView$$State, one command class per
 * method.
 */
package com.dortevel.android.presentation.view.team

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.presentation.view.base.BaseNotificationsStatusSearchView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * AddToEndSingle on the interface applies to each method here without its own annotation, so only
 * the latest call per method is replayed; OneExecution overrides it for navigation, scrolling and
 * offset reset.
 */
@AddToEndSingle
interface TeamView : BaseNotificationsStatusSearchView {
    fun changeVisibilityActions(isVisible: Boolean)

    fun loadData(employees: List<EmployeeEntity>)

    @OneExecution
    fun openInviteeColleagueScreen()

    fun notifyDataSetChanged()

    @OneExecution
    fun scrollToTop()

    fun changeEmployeesCounter(count: Int)

    fun setupSearchQuery(query: String)

    @OneExecution
    fun resetOffset()

    @OneExecution
    fun openTeamFilterScreen()

    fun changeFilterIndicatorVisibility(filterApplied: Boolean)

    @OneExecution
    fun openEmployeeScreen(employeeId: Int)

    @OneExecution
    fun openProfileScreen(profileType: ProfileType, isSelfProfile: Boolean, workspaceId: Int, employeeId: Int)
}
