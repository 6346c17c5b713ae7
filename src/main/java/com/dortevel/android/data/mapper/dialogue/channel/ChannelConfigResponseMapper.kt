/*
 * Converts a channel configuration response into the domain ChannelConfig by copying only its
 * name; ChannelResponseMapper calls it for each channel's nested config.
 */
package com.dortevel.android.data.mapper.dialogue.channel

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.dialogue.channel.ChannelConfigResponse
import com.dortevel.android.domain.entities.dialogue.channel.ChannelConfig

object ChannelConfigResponseMapper :
    Mapper<ChannelConfig, ChannelConfigResponse>() {
    override fun fromDto(dto: ChannelConfigResponse): ChannelConfig =
        ChannelConfig(
            name = dto.name,
            )

}
