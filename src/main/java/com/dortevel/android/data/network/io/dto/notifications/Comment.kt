/*
 * Holds a comment part read by Gson: text, a link, or a mention under the JSON key "@", each
 * defaulting to null.
 */
package com.dortevel.android.data.network.io.dto.notifications

import com.google.gson.annotations.SerializedName

data class Comment (
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("@")
    val mention: Mention? = null,
)
