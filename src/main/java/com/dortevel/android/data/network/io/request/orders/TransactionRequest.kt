package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

/**
 * A payment record of an order chat. Filled after construction; null fields are left out.
 */
class TransactionRequest {
    @SerializedName("value")
    var value: String? = null

    @SerializedName("receivedAt")
    var receivedAt: String? = null
}
