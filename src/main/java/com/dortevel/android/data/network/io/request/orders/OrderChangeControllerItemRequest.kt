/*
 * Nests one employee id under the JSON key "employee", defaulting to null.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

data class OrderChangeControllerItemRequest(
    @SerializedName("employee")
    val employeeId: Int? = null
)
