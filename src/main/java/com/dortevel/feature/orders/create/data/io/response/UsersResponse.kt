/*
 * Serializable wrapper whose "results" JSON key holds the list of short employee records.
 */
package com.dortevel.feature.orders.create.data.io.response

import com.dortevel.specification.data.order.io.response.employee.EmployeeShortResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UsersResponse(
    @SerialName("results")
    val results: List<EmployeeShortResponse>
)
