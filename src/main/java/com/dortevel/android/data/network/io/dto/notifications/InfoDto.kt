/*
 * Data holder that Gson fills from a notification's info JSON object, with each JSON key named in
 * its @SerializedName annotation.
 */
package com.dortevel.android.data.network.io.dto.notifications

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a key missing from the JSON becomes null. The annotation string, not
 * the property name, picks the JSON key; channelChatUid is read from "channelChatUuid". Renaming a
 * property is harmless, but editing an annotation string stops that field from being parsed.
 */
data class InfoDto(
        @SerializedName("orderId") val orderId: Int?,
        @SerializedName("orderStatusId") val orderStatusId: String?,
        @SerializedName("projectId") val projectId: Int?,
        @SerializedName("statusId") val statusId: Int?,
        @SerializedName("workspaceId") val workspaceId: Int?,
        @SerializedName("id") val id: Int?,
        @SerializedName("type") val type: String?,
        @SerializedName("kind") val kind: String?,
        @SerializedName("uuid") val uuid: String?,
        @SerializedName("toEmployee") val toEmployee: Int?,
        @SerializedName("taskId") val taskId: Int?,
        @SerializedName("contactId") val contactId: Int?,
        @SerializedName("channelId") val channelId: Int?,
        @SerializedName("channelChatId") val channelChatId: Int?,
        @SerializedName("channelChatUuid") val channelChatUid: String?,
        @SerializedName("assetId") val assetId: Int?,
        @SerializedName("attachmentId") val attachmentId: Int?,
        @SerializedName("mimeType") val mimeType: String?


)
