/*
 * Gson request body holding a single integer orderId.
 */
package com.dortevel.android.data.network.io.request.storage

import com.google.gson.annotations.SerializedName

data class StorageSaveRequest(
    @SerializedName("orderId") val orderId: Int
)
