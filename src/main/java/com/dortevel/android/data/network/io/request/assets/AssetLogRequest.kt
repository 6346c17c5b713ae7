/*
 * Gson-serialised request body pairing comment content with an untyped file list; both default to
 * null, so either may be omitted.
 */
package com.dortevel.android.data.network.io.request.assets

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.request.comments.CommentRequest

data class AssetLogRequest(
    @SerializedName("content")
    val content: List<CommentRequest>? = null,

    @SerializedName("fileList")
    val fileList: List<Any>? = null
)
