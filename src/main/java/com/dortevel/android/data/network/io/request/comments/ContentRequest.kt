/*
 * Gson request body that wraps one optional text field.
 */
package com.dortevel.android.data.network.io.request.comments

import com.google.gson.annotations.SerializedName

data class ContentRequest(
    @SerializedName("text")
    val text: String? = null
)
