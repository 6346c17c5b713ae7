/*
 * Turns server permission flags into an AssetPermission, treating every missing flag as false.
 */
package com.dortevel.android.data.mapper.assets

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.assets.AssetPermissionResponse
import com.dortevel.android.domain.entities.assets.AssetPermission
import com.dortevel.components.ext.orElse

object AssetPermissionResponseMapper : Mapper<AssetPermission, AssetPermissionResponse>() {

    override fun fromDto(dto: AssetPermissionResponse): AssetPermission {
        return AssetPermission(
            canCreateLog = dto.createAssetComment.orElse(false),
            canViewLog = dto.viewAssetComment.orElse(false),
            canEdit = dto.editAsset.orElse(false),
            canView = dto.viewAsset.orElse(false),
            canDelete = dto.deleteAsset.orElse(false),
            canViewRestricted = dto.viewAssetRestricted.orElse(false),
            changeAssetResponsible = dto.changeAssetResponsible.orElse(false)
        )
    }

}
