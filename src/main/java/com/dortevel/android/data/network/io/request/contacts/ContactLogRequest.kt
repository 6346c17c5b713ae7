/*
 * Request body for a contact log entry, made of comment items and attached files.
 */
package com.dortevel.android.data.network.io.request.contacts

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.request.comments.CommentRequest

/**
 * Both lists default to null, so either one can be left out when constructing.
 */
data class ContactLogRequest(
    @SerializedName("content")
    val content: List<CommentRequest>? = null,
    @SerializedName("fileList")
    val fileList: List<Any>? = null
)
