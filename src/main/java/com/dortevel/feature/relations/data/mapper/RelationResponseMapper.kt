/*
 * Builds domain Relation objects from server relation responses. Missing names and icons become
 * empty strings, and any avatar file is mapped through AvatarFileResponseMapper. The Mapper
 * override reads the name and entity id from the nested relation. The overload takes the name and
 * id from an OrderStatusSystemResponse instead. Both keep the id, object id, kind, icon, avatar
 * and additional info from the outer response.
 */
package com.dortevel.feature.relations.data.mapper

import com.dortevel.feature.relations.data.io.response.EntityRelationResponse
import com.dortevel.feature.relations.data.io.response.OrderStatusSystemResponse
import com.dortevel.feature.relations.domain.entity.Relation
import com.dortevel.feature.relations.domain.entity.RelationAdditionalInfo
import com.dortevel.feature.relations.domain.entity.RelationEntityId
import com.dortevel.feature.relations.domain.entity.RelationIconUrl
import com.dortevel.feature.relations.domain.entity.RelationId
import com.dortevel.feature.relations.domain.entity.RelationKind
import com.dortevel.feature.relations.domain.entity.RelationName
import com.dortevel.feature.relations.domain.entity.RelationObjectId
import com.dortevel.specification.common.Mapper
import com.dortevel.specification.data.mapper.AvatarFileResponseMapper

internal object RelationResponseMapper : Mapper<Relation, EntityRelationResponse>() {

    /**
     * Kind is resolved from the raw type string through RelationKind.findByServerKey. A null
     * relation name yields an empty RelationName rather than an error, and the additional info
     * fields are copied from dto.relation as they are.
     */
    override fun fromDto(dto: EntityRelationResponse): Relation =
        Relation(
            id = RelationId(dto.id),
            objectId = RelationObjectId(dto.objectId),
            kind = RelationKind.findByServerKey(dto.type),
            name = RelationName(dto.relation.name ?: ""),
            relationEntityId = RelationEntityId(dto.relation.id),
            iconUrl = RelationIconUrl(dto.icon ?: ""),
            avatarFile = dto.relation.avatarFile?.let { AvatarFileResponseMapper.fromDto(it) },
            relationAdditionalInfo = RelationAdditionalInfo(
                isOnline = dto.relation.isOnline,
                inventoryNumber = dto.relation.inventoryNumber,
                fullPath = dto.relation.fullPath
            )
        )

    /**
     * The name comes from the order-status title, falling back to empty, and the entity id comes
     * from orderId, converted with toString to fit RelationEntityId. The avatar and additional
     * info still read dto.relation, not the order-status payload.
     */
    fun fromDto(
        dto: EntityRelationResponse,
        relation: OrderStatusSystemResponse
    ): Relation =
        Relation(
            id = RelationId(dto.id),
            objectId = RelationObjectId(dto.objectId),
            kind = RelationKind.findByServerKey(dto.type),
            name = RelationName(relation.title ?: ""),
            relationEntityId = RelationEntityId(relation.orderId.toString()),
            iconUrl = RelationIconUrl(dto.icon ?: ""),
            avatarFile = dto.relation.avatarFile?.let { AvatarFileResponseMapper.fromDto(it) },
            relationAdditionalInfo = RelationAdditionalInfo(
                isOnline = dto.relation.isOnline,
                inventoryNumber = dto.relation.inventoryNumber,
                fullPath = dto.relation.fullPath
            )
        )
}
