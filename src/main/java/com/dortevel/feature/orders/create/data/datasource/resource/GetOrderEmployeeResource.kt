/*
 * Typed Ktor path for one employee, where each property fills the path placeholder of the same
 * name.
 */
package com.dortevel.feature.orders.create.data.datasource.resource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/v1/{workspaceId}/employees/{employeeId}/")
class GetOrderEmployeeResource(val workspaceId: Long, val employeeId: Int)
