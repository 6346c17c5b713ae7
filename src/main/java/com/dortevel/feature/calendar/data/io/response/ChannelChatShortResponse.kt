/*
 * Decodes a short chat record with kotlinx.serialization and keeps every value except id as a raw
 * string; status is the only non-nullable field, so a null status fails decoding.
 */
package com.dortevel.feature.calendar.data.io.response

import kotlinx.serialization.Serializable

@Serializable
data class ChannelChatShortResponse(
    val id: Int?,
    val uuid: String?,
    val channelUuid: String?,
    val channelName: String?,
    val channelKind: String?,
    val channelSource: String?,
    val channelIsActive: String?,
    val source: String?,
    val email: String?,
    val status: String,
    val createdAt: String?,
    val lastMessageAt: String?
)
