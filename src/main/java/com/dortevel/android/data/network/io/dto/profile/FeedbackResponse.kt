/*
 * Holds another Gson-mapped shape of feedback, in which rating is a string and fromEmployee is a
 * bare numeric id.
 */
package com.dortevel.android.data.network.io.dto.profile

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse

/**
 * Every field except id is nullable.
 */
data class FeedbackResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("rating")
    val rating: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("fromEmployee")
    val fromEmployee: Int?,
    @SerializedName("fileList")
    val fileList: List<FileResponse>?,
)
