/*
 * Builds an Asset from a list-item response and hands the nested responsible, permissions and
 * category parts to their own mappers.
 */
package com.dortevel.android.data.mapper.assets

import com.dortevel.android.core.Mapper
import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.data.mapper.employee.EmployeeShortResponseMapper
import com.dortevel.android.data.network.io.dto.assets.AssetListResponse
import com.dortevel.android.domain.entities.assets.Asset

object AssetListResponseMapper : Mapper<Asset, AssetListResponse>() {

    override fun fromDto(dto: AssetListResponse): Asset {
        return Asset(
            id = dto.id,
            title = dto.title,
            description = emptyList(),
            files = emptyList(),
            inventoryNumber = dto.inventoryNumber,
            fullPath = dto.fullPath,
            location = emptyString(),
            responsible = EmployeeShortResponseMapper.fromDto(dto.responsible),
            permissions = AssetPermissionResponseMapper.fromDto(dto.permissions),
            assetCategory = AssetCategoryResponseMapper.fromDto(dto.category),
            dateEnd = dto.dateEnd
        )
    }

}
