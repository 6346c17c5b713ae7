/*
 * Serializable company data, in which every field is nullable.
 */
package com.dortevel.specification.data.order.io.response

import kotlinx.serialization.Serializable

@Serializable
data class CompanyResponse(
    val title: String?,
    val workspace: WorkspaceResponse?,
    val isIndividual: Boolean?,
)
