/*
 * Describes one segment of a comment body as Gson reads it; the mention comes from the JSON key
 * "@", and each property defaults to null when absent.
 */
package com.dortevel.android.data.network.io.dto.comments

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.notifications.Mention

data class ContentResponse(
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("link")
        val link: String? = null,
        @SerializedName("@")
        val mention: Mention? = null
)
