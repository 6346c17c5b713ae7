/*
 * Turns an EntityType into a URL path segment by comparing it with each listed type's value
 * object; any type not matched here falls through to "contact".
 */
package com.dortevel.feature.relations.data.mapper

import com.dortevel.specification.domain.entity.EntityType

internal object EntityTypeValueMapper {
    fun mapValueToUrlPath(entityType: EntityType): String =
        when (entityType) {
            EntityType.Type.ASSET.asValueObject() -> "assets"
            EntityType.Type.TASK.asValueObject() -> "tasks"
            EntityType.Type.ORDER.asValueObject() -> "order-statuses"
            EntityType.Type.CONTACT.asValueObject() -> "contacts"
            else -> "contact"
        }
}
