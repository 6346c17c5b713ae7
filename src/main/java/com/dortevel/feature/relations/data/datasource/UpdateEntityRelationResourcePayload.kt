/*
 * Serializable body for a bulk relation update, whose entries each list relation ids, a relation
 * type and a delete flag.
 */
package com.dortevel.feature.relations.data.datasource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateEntityRelationResourcePayload(
    val relations: List<RelationUpdateValues>,
) {

    @Serializable
    data class RelationUpdateValues(
        val relationIds: List<String>,
        @SerialName("relType")
        val relationType: String,
        val isDelete: Boolean
    )
}
