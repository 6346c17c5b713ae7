/*
 * Turns an asset relation from the server into an AssetRelation. It maps the relation type, takes
 * the id and title of the linked object, and chooses an image source by type.
 */
package com.dortevel.android.data.mapper.assets

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.assets.AssetRelationResponse
import com.dortevel.android.data.network.io.dto.assets.AssetRelationTypeResponse
import com.dortevel.android.domain.entities.assets.AssetRelation
import com.dortevel.android.domain.entities.assets.AssetRelationType

object AssetRelationResponseMapper : Mapper<AssetRelation, AssetRelationResponse>() {

    override fun fromDto(dto: AssetRelationResponse): AssetRelation {
        val type = dto.type
        return AssetRelation(
            type = when (type) {
                AssetRelationTypeResponse.CONTACT -> AssetRelationType.CONTACT
                // The server's ORDER_STATUS kind maps to the domain's ORDER.
                AssetRelationTypeResponse.ORDER_STATUS -> AssetRelationType.ORDER
                AssetRelationTypeResponse.TASK -> AssetRelationType.TASK
                AssetRelationTypeResponse.ASSET -> AssetRelationType.ASSET
            },
            relationId = dto.id,
            objectId = dto.objectId.toLong(),
            objectSecondaryId = dto.relation.id,
            objectTitle = dto.relation.name,
            imageUrl = when (type) {
                AssetRelationTypeResponse.CONTACT -> dto.relation.avatarFile?.url
                AssetRelationTypeResponse.ORDER_STATUS -> dto.icon?.replace("http://", "https://")
                else -> null
            }
        )
    }

}
