/*
 * Gson-mapped event that moves one employee, given by id, from one full DepartmentBean to another.
 */
package com.dortevel.android.data.network.io.dto.employee

import com.google.gson.annotations.SerializedName

data class EmployeeDepartmentChangedDTO(
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("from")
    val from: DepartmentBean,
    @SerializedName("to")
    val to: DepartmentBean
)
