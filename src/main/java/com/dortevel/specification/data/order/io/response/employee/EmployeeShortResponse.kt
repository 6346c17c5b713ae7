/*
 * Compact employee record decoded with kotlinx.serialization; only id, userId, firstName and
 * lastName are non-null.
 */
package com.dortevel.specification.data.order.io.response.employee

import com.dortevel.specification.data.response.AvatarFileResponse
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings every key must be present, even
 * nullable ones; roles may hold null elements.
 */
@Serializable
data class EmployeeShortResponse(
    val id: Int,
    val userId: Int,
    val departmentId: Int?,

    val phone: String?,
    val email: String?,

    val roles: List<EmployeeRoleResponse?>?,
    val avatarFile: AvatarFileResponse?,

    val department: EmployeeDepartmentResponse?,

    val position: String?,
    val firstName: String,
    val lastName: String,
    val middleName: String?,

    val permissions: EmployeePermissionsResponse?
)
