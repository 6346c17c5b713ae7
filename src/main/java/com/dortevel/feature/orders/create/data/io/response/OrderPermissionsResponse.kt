/*
 * Describes a kotlinx.serialization payload of seven nullable booleans, each mapped to the JSON
 * key of the same name, stating which order actions are permitted.
 */
package com.dortevel.feature.orders.create.data.io.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The flags have no defaults, so each key must be present but may be null, unless the Json
 * instance is configured to accept missing nulls.
 */
@Serializable
data class OrderPermissionsResponse(
    @SerialName("canAssignMember")
    val canAssignMember: Boolean?,
    @SerialName("canAssignRelation")
    val canAssignRelation: Boolean?,
    @SerialName("canChangeResponsible")
    val canChangeResponsible: Boolean?,
    @SerialName("canChangeSignatory")
    val canChangeSignatory: Boolean?,
    @SerialName("canCopyOrder")
    val canCopyOrder: Boolean?,
    @SerialName("canUpdateOrder")
    val canUpdateOrder: Boolean?,
    @SerialName("canViewOrder")
    val canViewOrder: Boolean?
)
