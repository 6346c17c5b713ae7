/*
 * Feedback body with text content, an integer rating and the integer of the target employee.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

/**
 * fileList is nullable but defaults to an empty list, so a caller that leaves it out sends an
 * empty JSON array.
 */
data class FeedbackRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("toEmployee")
    val toEmployee: Int,
    @SerializedName("fileList")
    val fileList: List<Any>? = emptyList()
)
