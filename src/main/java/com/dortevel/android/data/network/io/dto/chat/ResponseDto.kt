/*
 * Holds a chat reply parsed by Gson: an id, event, text and file list, each nullable, so a missing
 * JSON key leaves it null.
 */
package com.dortevel.android.data.network.io.dto.chat

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse

data class ResponseDto(@SerializedName("id")
                       val id: Int?,
                       @SerializedName("event")
                       val event: EventDto?,
                       @SerializedName("content")
                       val content: String?,
                       @SerializedName("fileList")
                       val fileList: List<FileResponse>?)
