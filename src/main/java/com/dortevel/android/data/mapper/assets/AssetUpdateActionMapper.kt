/*
 * Builds the AssetUpdateRequest body from an edit action. It sends blank description or location
 * as null, wraps the description text in one ContentRequest, sends only the category id, and
 * formats the date as text.
 */
package com.dortevel.android.data.mapper.assets

import com.dortevel.android.core.Mapper
import com.dortevel.android.core.extensions.isBlankOrEmpty
import com.dortevel.android.data.network.io.request.assets.AssetUpdateRequest
import com.dortevel.android.data.network.io.request.comments.ContentRequest
import com.dortevel.android.domain.entities.assets.AssetUpdateAction
import com.dortevel.components.ext.inSimpleDateFormat

object AssetUpdateActionMapper : Mapper<AssetUpdateAction, AssetUpdateRequest>() {

    override fun fromBusiness(business: AssetUpdateAction): AssetUpdateRequest {
        return AssetUpdateRequest(
            title = business.title,
            description = if (business.description?.isBlankOrEmpty() == true) null
            else listOf(ContentRequest(business.description.orEmpty())),
            fileList = business.files,
            inventoryNumber = business.inventoryNumber,
            location = business.location.takeUnless { it?.isBlankOrEmpty() == true },
            responsible = business.responsible,
            category = business.category?.id,
            dateEnd = business.date?.inSimpleDateFormat()
        )
    }
}
