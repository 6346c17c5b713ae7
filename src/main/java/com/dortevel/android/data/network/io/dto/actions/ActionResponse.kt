/*
 * Gson-mapped action record; every field is nullable, so a missing JSON key gives null instead of
 * failing the parse.
 */
package com.dortevel.android.data.network.io.dto.actions

import com.google.gson.annotations.SerializedName

data class ActionResponse(
    @SerializedName("id") var id: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("assignee") val assignee: String?,
    @SerializedName("createdAt") val createdAt: String?,
)
