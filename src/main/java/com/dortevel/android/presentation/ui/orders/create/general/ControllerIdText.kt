/*
 * Maps a controller employee to the decimal text of its id, so an employee with id 7 yields "7".
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.data.database.employee.EmployeeEntity

object ControllerIdText : (EmployeeEntity) -> CharSequence {
    override fun invoke(controller: EmployeeEntity) = controller.id.toString()
}
