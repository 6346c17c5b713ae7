/*
 * Builds a full Asset from the detail response. Unlike the list mapper, it fills in description,
 * files and location, and replaces each missing list or string with an empty one.
 */
package com.dortevel.android.data.mapper.assets

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.common.FileResponseMapper
import com.dortevel.android.data.mapper.employee.EmployeeShortResponseMapper
import com.dortevel.android.data.network.io.dto.assets.AssetRetrieveResponse
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.common.Content

object AssetRetrieveResponseMapper : Mapper<Asset, AssetRetrieveResponse>() {

    override fun fromDto(dto: AssetRetrieveResponse): Asset {
        return Asset(
            id = dto.id,
            title = dto.title,
            description = dto.description?.map { Content(it.text.orEmpty()) }.orEmpty(),
            files = dto.fileList?.map { FileResponseMapper.fromDto(it) }.orEmpty(),
            inventoryNumber = dto.inventoryNumber,
            fullPath = dto.fullPath,
            location = dto.location.orEmpty(),
            responsible = EmployeeShortResponseMapper.fromDto(dto.responsible),
            permissions = AssetPermissionResponseMapper.fromDto(dto.permissions),
            assetCategory = AssetCategoryResponseMapper.fromDto(dto.category),
            dateEnd = dto.dateEnd
        )
    }

}
