/*
 * Serializable chat record where every field is nullable but has no default, so explicit nulls
 * decode while missing keys fail; timestamps remain plain strings.
 */
package com.dortevel.specification.data.order.io.response.employee

import kotlinx.serialization.Serializable

@Serializable
data class ContactChatResponse(
    val id: Int?,
    val uuid: String?,
    val channelUuid: String?,
    val channelName: String?,
    val channelKind: String?,
    val source: String?,
    val createdAt: String?,
    val lastMessageAt: String?
)
