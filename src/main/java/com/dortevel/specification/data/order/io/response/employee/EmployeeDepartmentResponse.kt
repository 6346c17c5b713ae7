/*
 * Describes an employee's department as a serializable response record; every field may be null.
 */
package com.dortevel.specification.data.order.io.response.employee

import kotlinx.serialization.Serializable

@Serializable
data class EmployeeDepartmentResponse(
    val id: Int?,
    val managerId: Int?,
    val name: String?,
    val parentId: Int?,
    val type: String?,
)
