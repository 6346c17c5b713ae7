/*
 * Holds nullable text that Gson reads from a JSON content object.
 */
package com.dortevel.android.data.network.io.dto.notifications

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("text")
    val text: String?,
)
