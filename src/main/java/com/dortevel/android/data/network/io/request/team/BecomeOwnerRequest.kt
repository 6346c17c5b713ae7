/*
 * Gson request body holding one position string, serialized under the key position.
 */
package com.dortevel.android.data.network.io.request.team

import com.google.gson.annotations.SerializedName

data class BecomeOwnerRequest(
    @SerializedName("position") val position: String,
)
