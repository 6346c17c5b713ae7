/*
 * Declares the commands a schedule filter screen receives, split by Moxy strategy: the selector
 * setups, selected role, event type, employee info and employee item visibility keep their latest
 * call for replay, while finish and the open-selector and employee-selection calls run once.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.orders.filter.FilterOrderRole
import com.dortevel.android.domain.enums.FilterTypeEvent
import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ScheduleFilterView : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun changeVisibilityEmployeesItem(visible: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun finish()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openRoleSelector()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openTypeEventSelector()

    /**
     * The selector setup and setupSelectedRole are separate AddToEndSingle commands, so each keeps
     * its own latest value on replay.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setupRoleSelector(selectedRole: FilterOrderRole)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setupTypeEventSelector(selectedTypeEvent: FilterTypeEvent)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setupSelectedRole(role: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setupSelectedTypeEvent(typeEvent: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setupSelectedEmployeesInfo(employees: List<EmployeeEntity>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openEmployeeSelectionScreen()

}
