/*
 * Pairs a nested order item with an employee id for the controller-change request body.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

data class OrderChangeControllerRequest(
    @SerializedName("order")
    val order: OrderChangeControllerItemRequest?,
    @SerializedName("employee")
    val employee: Int?
)
