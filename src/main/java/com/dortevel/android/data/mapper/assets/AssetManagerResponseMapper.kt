/*
 * Builds an AssetManager from the response, mapping the nested employee with
 * EmployeeShortResponseMapper.
 */
package com.dortevel.android.data.mapper.assets

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.employee.EmployeeShortResponseMapper
import com.dortevel.android.data.network.io.dto.assets.AssetManagerResponse
import com.dortevel.android.domain.entities.assets.AssetManager

object AssetManagerResponseMapper : Mapper<AssetManager, AssetManagerResponse>() {

    override fun fromDto(dto: AssetManagerResponse): AssetManager {
        return AssetManager(
            id = dto.id,
            employee = EmployeeShortResponseMapper.fromDto(dto.employee)
        )
    }

}
