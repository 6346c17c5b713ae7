/*
 * Gson request body for a task comment, made of CommentRequest pieces, files, a parent id and a
 * privacy flag.
 */
package com.dortevel.android.data.network.io.request.comments

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and isPrivate uses the snake_case key "is_private".
 */
data class TaskCommentRequest(
    @SerializedName("content")
    val content: List<CommentRequest>? = null,
    @SerializedName("fileList")
    val fileList: List<Any>? = null,
    @SerializedName("parent")
    val parent: Int? = null,
    @SerializedName("is_private")
    val isPrivate: Boolean? = null)
