/*
 * Holds one chat message as Gson maps it from JSON: its chat, optional workspace, sender, event,
 * text, creation time and attached files.
 */
package com.dortevel.android.data.network.io.dto.chat

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse
import java.util.Date

/**
 * Every field except id and chatId is nullable, and tag alone is a var, so it can change after
 * parsing.
 */
data class MessageDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("chatId")
        val chatId: Int,
        @SerializedName("workspace")
        val workspace: Int?,
        @SerializedName("employee")
        val employee: MessageUserDto?,
        @SerializedName("event")
        val event: EventDto?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("createdAt")
        val createdAt: Date?,
        @SerializedName("fileList")
        val fileList: List<FileResponse>?,
        @SerializedName("tag")
        var tag: String?
)
