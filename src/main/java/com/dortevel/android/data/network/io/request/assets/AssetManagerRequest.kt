/*
 * Gson body carrying one employee id as the JSON field "employee".
 */
package com.dortevel.android.data.network.io.request.assets

import com.google.gson.annotations.SerializedName

data class AssetManagerRequest(
    @SerializedName("employee")
    val employee: Int
)
