/*
 * Converts a domain attach action into the request body, unwrapping the tag id, entity id and
 * entity type.
 */
package com.dortevel.feature.tags.data.mapper

import com.dortevel.feature.tags.data.io.request.AttachTagRequest
import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.specification.common.Mapper

import java.util.Locale

object AttachTagRequestMapper : Mapper<TagAction.Attach, AttachTagRequest>() {

    override fun fromBusiness(business: TagAction.Attach): AttachTagRequest = with(business) {
        // The entity type's name is lowercased with Locale.ROOT so the result does not depend on
        // the device locale, e.g. ISSUE becomes issue.
        AttachTagRequest(
            tagId = tagId.value,
            entityId = entityId.value,
            entityType = entityType.value.name.toLowerCase(Locale.ROOT)
        )
    }
}
