/*
 * Maps each RelationKind to the string key the server uses for it; the when has no else branch, so
 * adding a new kind forces a new branch here.
 */
package com.dortevel.feature.relations.data.mapper

import com.dortevel.feature.relations.domain.entity.RelationKind

internal object RelationKindServerKeyMapper {
    fun mapServerKey(entityType: RelationKind): String =
        when (entityType) {
            RelationKind.TASK -> "task"
            RelationKind.ORDER -> "order"
            RelationKind.ORDER_STATUS -> "order_status"
            RelationKind.ASSET -> "asset"
            RelationKind.CONTACT -> "contact"
        }
}
