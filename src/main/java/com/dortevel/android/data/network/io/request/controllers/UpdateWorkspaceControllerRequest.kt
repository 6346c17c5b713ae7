/*
 * Gson request body that carries a single integer under the "employee" JSON key.
 */
package com.dortevel.android.data.network.io.request.controllers

import com.google.gson.annotations.SerializedName

data class UpdateWorkspaceControllerRequest(
    @SerializedName("employee")
    val employee: Int,
)
