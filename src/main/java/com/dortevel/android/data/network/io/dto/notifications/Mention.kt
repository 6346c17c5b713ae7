/*
 * Gson maps the JSON keys id and login onto these mutable fields.
 */
package com.dortevel.android.data.network.io.dto.notifications

import com.google.gson.annotations.SerializedName

data class Mention(
    @SerializedName("id") var id: Int?,
    @SerializedName("login") var login: String?
)
