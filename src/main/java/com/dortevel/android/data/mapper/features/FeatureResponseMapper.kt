/*
 * Copies a feature's id, name and acceptance flag from the network DTO into the domain Feature
 * without transforming any value.
 */
package com.dortevel.android.data.mapper.features

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.features.FeatureDTO
import com.dortevel.android.domain.entities.features.Feature

object FeatureResponseMapper : Mapper<Feature, FeatureDTO>() {
    override fun fromDto(dto: FeatureDTO) = Feature(
        id = dto.id,
        featureName = dto.featureName,
        isAccepted = dto.isAccepted
    )
}
