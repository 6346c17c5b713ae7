/*
 * Request body carrying a tag's name and color, both required and both written as strings.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class TagUpdateRequest(
    @SerializedName("name") val name: String,
    @SerializedName("color") val color: String,
)
