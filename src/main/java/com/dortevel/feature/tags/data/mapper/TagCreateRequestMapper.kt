/*
 * Builds a tag creation request from a create action by unwrapping its name and color wrappers;
 * only the business-to-request direction is overridden.
 */
package com.dortevel.feature.tags.data.mapper

import com.dortevel.feature.tags.data.io.request.TagCreateRequest
import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.specification.common.Mapper

object TagCreateRequestMapper : Mapper<TagAction.Create, TagCreateRequest>() {

    override fun fromBusiness(business: TagAction.Create): TagCreateRequest = with(business) {
        TagCreateRequest(
            name = name.value,
            color = color.value
        )
    }
}
