/*
 * Returns a lambda that turns an EmployeeEntity into its id rendered as text.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import com.dortevel.android.data.database.employee.EmployeeEntity

internal fun EmployeeIdText() = { it: EmployeeEntity -> it.id.toString() }
