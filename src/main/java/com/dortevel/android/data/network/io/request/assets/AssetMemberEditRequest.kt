/*
 * Gson body sending a list of employee ids together with a boolean delete flag.
 */
package com.dortevel.android.data.network.io.request.assets

import com.google.gson.annotations.SerializedName

data class AssetMemberEditRequest (
    @SerializedName("employees")
    val employees: List<Int>,

    @SerializedName("delete")
    val delete: Boolean
)
