/*
 * Holds one feedback entry as Gson maps it from JSON by its @SerializedName keys. The sender comes
 * as a nested UserBean and the rating as a number, unlike FeedbackResponse.
 */
package com.dortevel.android.data.network.io.dto.profile

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse
import com.dortevel.android.data.network.io.dto.UserBean
import java.util.Date

/**
 * Only content and fileList are nullable, so an entry may come with no text or no attachments.
 */
data class FeedbackDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("content")
    val content: String?,
    @SerializedName("fileList")
    val fileList: List<FileResponse>?,
    @SerializedName("fromEmployee")
    val fromEmployee: UserBean,
    @SerializedName("orderId")
    val orderId: Int,
    @SerializedName("rating")
    val rating: Double,
    @SerializedName("statusId")
    val statusId: Int,
    @SerializedName("updatedAt")
    val updatedAt: Date,
)
