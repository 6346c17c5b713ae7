/*
 * Holds the filter screen's observed values: the chosen role, which starts as ALL, and the chosen
 * departments, which start as an empty list.
 */
package com.dortevel.android.presentation.ui.team.filter

import com.dortevel.android.data.database.employee.DepartmentEntity
import com.dortevel.android.domain.enums.FilterEmployeeRole
import com.dortevel.android.presentation.arch.ScreenState

class TeamFilterScreenState : ScreenState() {

    var selectedRole: FilterEmployeeRole by property(FilterEmployeeRole.ALL)
    var departments: List<DepartmentEntity> by property(listOf(), false)

}
