package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.employee.EmployeeShort

/**
 * Gets and sets the state's responsible employee list through index syntax. The setter replaces
 * the whole list rather than merging into it.
 */
internal object OrderFilterStateResponsible {
    operator fun get(state: OrderFilterState): List<EmployeeShort> = state.responsible

    operator fun set(state: OrderFilterState, value: List<EmployeeShort>) {
        state.responsible = value
    }
}
