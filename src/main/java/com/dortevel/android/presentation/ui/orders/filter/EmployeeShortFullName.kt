/*
 * Exposes an employee's full name through index syntax, as EmployeeShortFullName[employee].
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.employee.EmployeeShort

internal object EmployeeShortFullName {
    operator fun get(employee: EmployeeShort): String = employee.fullName
}
