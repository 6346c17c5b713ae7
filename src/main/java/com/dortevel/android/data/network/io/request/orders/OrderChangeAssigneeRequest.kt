/*
 * Wraps the nested order ids and an employee id into the assignee-change body, both nullable.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

data class OrderChangeAssigneeRequest(
    @SerializedName("order")
    val order: OrderChangeAssigneeItemRequest?,
    @SerializedName("employee")
    val employee: Int?
)
