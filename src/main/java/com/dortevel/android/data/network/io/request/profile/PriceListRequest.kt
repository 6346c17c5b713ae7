/*
 * Mutable Gson body for one price-list entry, where each new instance gets its own remoteId and
 * localId and the currency starts as "BYN".
 */
package com.dortevel.android.data.network.io.request.profile

import com.google.gson.annotations.SerializedName
import com.dortevel.utils.getRandomId
import java.util.Calendar

class PriceListRequest {
    @SerializedName("price")
    var price: String? = null
    @SerializedName("quantity")
    var quantity: Int? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("unit")
    var unit: String? = null
    /**
     * The current epoch millis are narrowed with toInt, which keeps only the low 32 bits, so this
     * value wraps and can be negative.
     */
    @SerializedName("remoteId")
    var remoteId = Calendar.getInstance().timeInMillis.toInt()
    @SerializedName("localId")
    var localId: String? = getRandomId()
    @SerializedName("currency")
    var currency = "BYN"
}
