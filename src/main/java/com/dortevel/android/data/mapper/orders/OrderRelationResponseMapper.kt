/*
 * Turns an order relation response into a domain OrderRelation and supports only asset and chat
 * relations. The response id becomes relationId, while objectId becomes the domain id, or 0 when
 * missing.
 */
package com.dortevel.android.data.mapper.orders

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.common.AvatarFileResponseMapper
import com.dortevel.android.data.network.io.dto.orders.OrderRelationResponse
import com.dortevel.android.data.network.io.dto.orders.OrderRelationResponse.SubType
import com.dortevel.android.data.network.io.dto.orders.OrderRelationResponse.Type
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.orders.OrderRelation
import com.dortevel.components.ext.orElse

object OrderRelationResponseMapper : Mapper<OrderRelation, OrderRelationResponse>() {

    override fun fromDto(dto: OrderRelationResponse): OrderRelation {
        // Only ASSET and CHAT are mapped; error() throws an IllegalStateException for any other
        // type, so mapping a list that contains one fails as a whole.
        return when (dto.type) {
            Type.ASSET -> {
                OrderRelation.Asset(
                    id = dto.objectId?.toLong().orElse(0L),
                    title = dto.relation?.name.orEmpty(),
                    relationId = dto.id
                )
            }

            Type.CHAT -> {
                // A missing uuid or contact name becomes an empty string, and the avatar is mapped
                // only when present.
                OrderRelation.ChannelChat(
                    id = dto.objectId?.toLong().orElse(0L),
                    roomUuid = dto.uuid.orEmpty(),
                    kind = when (dto.subType) {
                        // A missing subtype is treated as a widget channel. The when has no else,
                        // so a new SubType entry needs a branch here.
                        null -> ChannelKind.WIDGET
                        SubType.EMAIL -> ChannelKind.EMAIL
                        SubType.TELEGRAM -> ChannelKind.TELEGRAM
                    },
                    contactName = dto.relation?.name.orEmpty(),
                    avatarFile = dto.relation?.avatarFile?.let { AvatarFileResponseMapper.fromDto(it) },
                    relationId = dto.id
                )
            }

            else -> error("Unsupported type - ${dto.type}")
        }
    }
}
