/*
 * Gson body carrying a required list of employee ids with a required delete flag.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

data class OrderMembersRequest(
    @SerializedName("employees") val employees: List<Int>,
    @SerializedName("delete") val delete: Boolean,
)
