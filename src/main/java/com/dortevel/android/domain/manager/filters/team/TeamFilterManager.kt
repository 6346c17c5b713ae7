/*
 * Holds the team list filter state (employee role, selected departments and search text) and turns
 * it into server query parameters. Role changes reach listeners through the property setter, while
 * department edits notify listeners explicitly after each change. restorePreviousState reads the
 * role, departments and search text back from the base class's lastAppliedFilter.
 */
package com.dortevel.android.domain.manager.filters.team

import com.dortevel.android.data.database.employee.DepartmentEntity
import com.dortevel.android.domain.enums.FilterEmployeeRole
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager

class TeamFilterManager : BaseFilterManager<OnTeamFilterChangeListener> {

    companion object {

        private const val KEY_ROLE = "role_type"
        private const val KEY_DEPARTMENT = "department"
        private const val KEY_IS_ACTIVE = "is_active"
    }

    /**
     * Every assignment, including those in clearFilter, restorePreviousState and the copy
     * constructor, fires onEmployeeRoleChanged for the listeners registered at that moment.
     */
    var role: FilterEmployeeRole = FilterEmployeeRole.ALL
        set(value) {
            field = value
            listeners.forEach { it.onEmployeeRoleChanged(value) }
        }

    var departments: MutableList<DepartmentEntity> = mutableListOf()

    var searchQuery: String? = null

    constructor()

    constructor(manager: TeamFilterManager) : super(manager) {
        role = manager.role
        departments.addAll(manager.departments)
    }

    override fun clone(): BaseFilterManager<OnTeamFilterChangeListener> = TeamFilterManager()

    override fun buildQuery(): HashMap<String, String> {
        val query = HashMap<String, String>()

        query[KEY_ROLE] = role.serverCode
        // Ids are comma-joined, so departments 3 and 7 give "3,7", and no departments give an
        // empty value.
        query[KEY_DEPARTMENT] = departments.joinToString(",") { it.id.toString() }
        query[KEY_IS_ACTIVE] = "true"


        return query
    }

    override fun clearFilter() {
        clearDepartments()
        role = FilterEmployeeRole.ALL
        searchQuery = null
    }

    private fun clearDepartments() {
        departments.clear {
            listeners.forEach { listener ->
                listener.onDepartmentsChanged(departments)
            }
        }
    }

    fun putDepartment(department: DepartmentEntity, selected: Boolean) {
        if (!selected) {
            departments.firstOrNull { it.id == department.id }
                    ?.also { departments.remove(it) }
        } else {
            departments.add(department)
        }

        // Collapses duplicate ids and keeps the first, so selecting id 5 twice leaves one entry.
        // This also replaces the list object, so earlier references to departments go stale.
        departments = departments.distinctBy { it.id }.toMutableList()

        listeners.forEach { listener ->
            listener.onDepartmentsChanged(departments)
        }
    }

    override fun restorePreviousState() {
        role = (lastAppliedFilter as? TeamFilterManager)?.role
                ?: FilterEmployeeRole.ALL
        (lastAppliedFilter as? TeamFilterManager)?.departments?.let {
            departments = ArrayList(it.toList())
        } ?: departments.clear()

        searchQuery = (lastAppliedFilter as? TeamFilterManager)?.searchQuery
    }

    override fun isFilterApplied(): Boolean {
        // searchQuery does not count toward an applied filter.
        return departments.isNotEmpty() || role != FilterEmployeeRole.ALL
    }


}
