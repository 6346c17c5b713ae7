/*
 * Turns an employee entity into its id as text, matching joinToString's (T) -> CharSequence
 * transform.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

import com.dortevel.android.data.database.employee.EmployeeEntity

private object EmployeeIdMapper : (EmployeeEntity) -> CharSequence {

    override fun invoke(employee: EmployeeEntity) = employee.id.toString()
}
