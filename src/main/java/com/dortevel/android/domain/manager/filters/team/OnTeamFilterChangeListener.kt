/*
 * Callbacks a team filter sends when it changes, adding the current department selection and the
 * chosen employee role to the base filter callbacks.
 */
package com.dortevel.android.domain.manager.filters.team

import com.dortevel.android.data.database.employee.DepartmentEntity
import com.dortevel.android.domain.enums.FilterEmployeeRole
import com.dortevel.android.domain.manager.filters.base.BaseFilterChangeListener

interface OnTeamFilterChangeListener : BaseFilterChangeListener {

    fun onDepartmentsChanged(departments: List<DepartmentEntity>)
    fun onEmployeeRoleChanged(role: FilterEmployeeRole)
}
