/*
 * Gson request body whose nullable integer transferTo defaults to null when no value is passed.
 */
package com.dortevel.android.data.network.io.request.team

import com.google.gson.annotations.SerializedName

data class EmployeeTransferRequest(
    @SerializedName("transferTo")
    val transferTo: Int? = null,
)
