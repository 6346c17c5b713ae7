/*
 * Builds an AssetCategory from the server response, turning the raw type key into an
 * AssetCategoryType through findByServerKey.
 */
package com.dortevel.android.data.mapper.assets

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.assets.AssetCategoryResponse
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.entities.assets.AssetCategoryType

object AssetCategoryResponseMapper : Mapper<AssetCategory, AssetCategoryResponse>() {

    override fun fromDto(dto: AssetCategoryResponse): AssetCategory {
        return AssetCategory(
            id = dto.id,
            managerId = dto.managerId,
            parentId = dto.parentId,
            title = dto.title,
            type = AssetCategoryType.findByServerKey(dto.type),
            null,
            null
        )
    }

}
