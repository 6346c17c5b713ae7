/*
 * Carries one channel chat message as Gson reads it from JSON. The text arrives as a list of
 * content parts beside an optional HTML form, and attachments arrive as ChannelChatFileResponse
 * entries in fileList. The sender and recipients are nested objects of their own response types.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.comments.ContentResponse
import org.joda.time.DateTime

/**
 * Gson has no built-in support for Joda DateTime, so createdAt needs a registered type adapter.
 * Gson also does not check non-null types such as parentId.
 */
data class ChannelChatMessageResponse(
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("text")
        val text: List<ContentResponse>,
        @SerializedName("textHtml")
        val textHtml: String?,
        @SerializedName("subject")
        val subject: String?,
        @SerializedName("sender")
        val sender: SenderResponse,
        @SerializedName("roomUuid")
        val roomUuid: String,
        @SerializedName("sound")
        val sound: Boolean?,
        @SerializedName("isFrom")
        val isFrom: String,
        @SerializedName("createdAt")
        val createdAt: DateTime,
        @SerializedName("kind")
        val kind: String,
        @SerializedName("parentId")
        val parentId: String,
        @SerializedName("payload")
        val payload: String?,
        @SerializedName("responsibleId")
        val responsibleId: Int?,
        @SerializedName("fileList")
        val fileList: List<ChannelChatFileResponse>,
        @SerializedName("recipients")
        val recipients: List<RecipientResponse>?
)
