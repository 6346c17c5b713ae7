/*
 * Gson writes a query string and an integer country into a JSON request body.
 */
package com.dortevel.android.data.network.io.dto.contact

import com.google.gson.annotations.SerializedName

data class WorkspacesExternalRequest (
    @SerializedName("query") val query: String,
    @SerializedName("country") val country: Int,
)
