/*
 * Typed Ktor resource for the relations endpoint of one order-status entity in a workspace.
 */
package com.dortevel.feature.relations.data.datasource.order

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Property names must match the path placeholders so Ktor can fill them in.
 */
@Serializable
@Resource("v2/{workspaceId}/orders/order-statuses/{entityId}/relations/")
internal class EntityOrderRelationResource(
  val workspaceId: Long,
  val entityId: String,
)
