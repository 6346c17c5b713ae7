/*
 * Gson request body that gives the new admin as an integer newAdmin.
 */
package com.dortevel.android.data.network.io.request.team

import com.google.gson.annotations.SerializedName

data class ChangeAdminRequest(
    @SerializedName("newAdmin")
    val newAdmin: Int,
)
