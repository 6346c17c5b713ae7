/*
 * Wraps order field changes together with nullable employee and controller ids under separate JSON
 * keys.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

data class OrderUpdateRequest(
    @SerializedName("order") val order: OrderUpdateItemRequest?,
    @SerializedName("employee") val employee: Int?,
    @SerializedName("controller") val controller: Int?,
)
