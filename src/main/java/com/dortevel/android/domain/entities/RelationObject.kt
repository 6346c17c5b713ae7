package com.dortevel.android.domain.entities

/**
 * Holds an id and title alongside a server id and an optional server UUID.
 */
data class RelationObject(
    val id: Int,
    val title: String,
    val serverId: Int,
    val serverUuid: String? = null
)
