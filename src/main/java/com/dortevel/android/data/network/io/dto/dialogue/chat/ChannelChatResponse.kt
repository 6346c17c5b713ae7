/*
 * Gson turns a channel chat JSON object into ChannelChatResponse, parsing nested objects into
 * other DTOs such as ContactDTO and ChannelShortResponse. The permissions field uses the domain
 * type ChannelChatPermission, so Gson builds that domain object straight from JSON.
 */
package com.dortevel.android.data.network.io.dto.dialogue.chat

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.comments.ContentResponse
import com.dortevel.android.data.network.io.dto.contact.ContactDTO
import com.dortevel.android.data.network.io.dto.dialogue.channel.ChannelShortResponse
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatPermission
import java.util.Date

/**
 * Gson sets fields by reflection rather than through this constructor, so a JSON null or missing
 * key can leave non-null properties such as uuid, status, channel or createdAt null at runtime,
 * and a missing id becomes 0; createdAt parses only in the date format the Gson instance accepts.
 */
data class ChannelChatResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("status") val status: String,
    @SerializedName("contact") val contact: ContactDTO?,
    @SerializedName("channel") val channel: ChannelShortResponse,
    @SerializedName("responsible") val responsible: EmployeeShortResponse?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("createdAt") val createdAt: Date,
    @SerializedName("permissions") val permissions: ChannelChatPermission?,
    @SerializedName("previewMessageUuid") val previewMessageUuid: String?,
    @SerializedName("previewMessageBody") val previewMessageBody: List<ContentResponse>?,
    @SerializedName("source") val source: String?
)
