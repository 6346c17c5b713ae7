/*
 * Builds a domain Channel from a ChannelResponse. It copies the plain fields, translates the kind
 * enum, and hands the responsible employee and the config to their own mappers. The permissions
 * are rebuilt flag by flag into a ChannelPermission. The object holds no state, so each call
 * depends only on its argument.
 */
package com.dortevel.android.data.mapper.dialogue.channel

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.employee.EmployeeShortResponseMapper
import com.dortevel.android.data.network.io.dto.dialogue.channel.ChannelKindResponse
import com.dortevel.android.data.network.io.dto.dialogue.channel.ChannelResponse
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.channel.ChannelPermission

object ChannelResponseMapper :
    Mapper<Channel, ChannelResponse>() {
    /**
     * dto.permissions is read with plain dots rather than safe calls, so that part of the response
     * is non-null here, and a null source becomes an empty string.
     */
    override fun fromDto(dto: ChannelResponse): Channel =
        Channel(
            id = dto.id,
            uuid = dto.uuid,
            name = dto.name,
            kind = when (dto.kind) {
                // Kinds that have a domain twin map by name, so TELEGRAM becomes
                // ChannelKind.TELEGRAM. The else branch sends ChannelKindResponse.UNKNOWN and any
                // other value to ChannelKind.UNKNOWN, so a new response kind still compiles here
                // and lands there.
                ChannelKindResponse.WIDGET -> ChannelKind.WIDGET
                ChannelKindResponse.TELEGRAM -> ChannelKind.TELEGRAM
                ChannelKindResponse.EMAIL -> ChannelKind.EMAIL
                ChannelKindResponse.ONLINE_CHAT -> ChannelKind.ONLINE_CHAT
                else -> ChannelKind.UNKNOWN
            },
            source = dto.source ?: "",
            sources = dto.sources,
            statusDescription = dto.statusDescription,
            status = dto.status,
            responsible = EmployeeShortResponseMapper.fromDto(dto.responsible),
            isActive = dto.isActive,
            permissions = ChannelPermission(
                canViewChannel = dto.permissions.canViewChannel,
                canUpdateChannel = dto.permissions.canUpdateChannel,
                canUpdateChannelResponsible = dto.permissions.canUpdateChannelResponsible
            ),
            notify = dto.notify,
            createdAt = dto.createdAt,
            config = ChannelConfigResponseMapper.fromDto(dto.config)
        )
}
