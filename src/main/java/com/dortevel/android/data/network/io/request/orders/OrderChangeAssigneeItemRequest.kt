/*
 * Holds the customer and contractor ids nested under "order" in an assignee-change request.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

data class OrderChangeAssigneeItemRequest(
    @SerializedName("customer")
    val customer: Int? = null,
    @SerializedName("contractor")
    val contractor: Int? = null
)
