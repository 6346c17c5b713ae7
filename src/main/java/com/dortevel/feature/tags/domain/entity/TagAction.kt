/*
 * Models the three tag operations as a sealed hierarchy, so an exhaustive when over TagAction must
 * handle each one.
 */
package com.dortevel.feature.tags.domain.entity

import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType

sealed class TagAction {
    /**
     * Create carries no TagId; Attach and Remove both name an existing tag and a target entity by
     * id and type.
     */
    data class Create(val name: TagName, val color: TagColor) : TagAction()
    data class Attach(val tagId: TagId, val entityId: EntityId, val entityType: EntityType) :
        TagAction()

    data class Remove(val tagId: TagId, val entityId: EntityId, val entityType: EntityType) :
        TagAction()
}
