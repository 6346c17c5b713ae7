/*
 * Carries an employee's permission and role flags decoded by kotlinx.serialization, one nullable
 * Boolean per flag.
 */
package com.dortevel.specification.data.order.io.response.employee

import kotlinx.serialization.Serializable

/**
 * No flag has a default, so each key must appear in the decoded input, though its value may be
 * null.
 */
@Serializable
data class EmployeePermissionsResponse(
    val admin: Boolean?,
    val changeEmployeeCategories: Boolean?,
    val changeEmployeeRegions: Boolean?,
    val changeEmployeeRole: Boolean?,
    val dismissEmployee: Boolean?,
    val editEmployee: Boolean?,
    val firstSupervisor: Boolean?,
    val mainSupervisor: Boolean?,
    val moveEmployee: Boolean?,
    val owner: Boolean?,
    val supervisor: Boolean?,
    val viewProfileFull: Boolean?
)
