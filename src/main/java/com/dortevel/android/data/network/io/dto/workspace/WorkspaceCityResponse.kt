/*
 * Gson-mapped record that ties a city to a workspace; the JSON key "city" holds an id and is read
 * into cityId.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName

data class WorkspaceCityResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("city") val cityId: Int,
    @SerializedName("workspace") val workspace : Int
)
