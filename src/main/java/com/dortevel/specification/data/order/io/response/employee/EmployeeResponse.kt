/*
 * Holds one employee record decoded with kotlinx.serialization: id, userId, workspaceId,
 * firstName, lastName and isActive must be non-null, while every other field, including nested
 * department, permissions and avatar objects, may be null.
 */
package com.dortevel.specification.data.order.io.response.employee

import com.dortevel.specification.data.response.AvatarFileResponse
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under the default Json settings every field must appear in
 * the input; roles may itself be null and may also contain null entries.
 */
@Serializable
data class EmployeeResponse(
    val avatarFile: AvatarFileResponse?,
    val currency: String?,
    val department: EmployeeDepartmentResponse?,
    val departmentId: Int?,
    val dismissAt: String?,
    val email: String?,
    val firstName: String,
    val id: Int,
    val isActive: Boolean,
    val isPhoneVerified: Boolean?,
    val lastName: String,
    val lastSeenAt: String?,
    val managedDepartmentId: Int?,
    val middleName: String?,
    val permissions: EmployeePermissionsResponse?,
    val phone: String?,
    val position: String?,
    val ratingContractorCritics: Int?,
    val ratingContractorNeutral: Int?,
    val ratingContractorPositive: Int?,
    val ratingCustomerCritics: Int?,
    val ratingCustomerNeutral: Int?,
    val ratingCustomerPositive: Int?,
    val receiveFromCompanies: Boolean?,
    val receiveFromIndividuals: Boolean?,
    val roles: List<EmployeeRoleResponse?>?,
    val userId: Int,
    val workspaceId: Int
)
