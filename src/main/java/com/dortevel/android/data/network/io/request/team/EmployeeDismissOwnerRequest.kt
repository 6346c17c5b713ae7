/*
 * Gson request body with an integer transferTo, where dismiss defaults to true so callers may
 * leave it out.
 */
package com.dortevel.android.data.network.io.request.team

import com.google.gson.annotations.SerializedName

data class EmployeeDismissOwnerRequest(
    @SerializedName("transferTo")
    val transferTo: Int,
    @SerializedName("dismiss")
    val dismiss: Boolean = true,
)
