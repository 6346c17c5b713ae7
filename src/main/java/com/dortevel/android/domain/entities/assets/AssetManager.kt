/*
 * Links a manager id to an employee; canChange starts false and is mutable.
 */
package com.dortevel.android.domain.entities.assets

import com.dortevel.android.domain.entities.employee.EmployeeShort

data class AssetManager(
    val id: Long,
    val employee: EmployeeShort
) {
    var canChange = false
}
