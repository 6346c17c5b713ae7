/*
 * Carries an employee role's codename, numeric id and type, decoded through kotlinx.serialization.
 */
package com.dortevel.specification.data.order.io.response.employee

import kotlinx.serialization.Serializable

/**
 * Fields are nullable without defaults, so default Json still requires each key.
 */
@Serializable
data class EmployeeRoleResponse(
    val codename: String?,
    val id: Int?,
    val type: String?,
)
