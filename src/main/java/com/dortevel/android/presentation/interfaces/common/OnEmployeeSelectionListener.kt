/*
 * Callback that passes an EmployeeEntity and a Boolean telling whether it is selected.
 */
package com.dortevel.android.presentation.interfaces.common

import com.dortevel.android.data.database.employee.EmployeeEntity

interface OnEmployeeSelectionListener {

    fun onEmployeeSelected(contact: EmployeeEntity, selected: Boolean)
}
