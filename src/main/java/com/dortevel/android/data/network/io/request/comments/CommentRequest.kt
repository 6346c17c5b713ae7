/*
 * Gson request body for one comment piece, which holds text, a link or a mention.
 */
package com.dortevel.android.data.network.io.request.comments

import com.google.gson.annotations.SerializedName

/**
 * The mention property is written under the JSON key "@".
 */
data class CommentRequest(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("@")
    val mention: MentionRequest? = null
)
