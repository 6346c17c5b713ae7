/*
 * Editable fields of an order, each mapped by Gson to the JSON key named in its annotation, and
 * every field is nullable.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

/**
 * Only the first five properties lack defaults, so callers must pass title, description, dateEnd,
 * workspaceId and currency, even if only as null.
 */
data class OrderUpdateItemRequest(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("dateEnd")
    val dateEnd: String?,
    @SerializedName("workspaceId")
    val workspaceId: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("locationExact")
    val locationExact: String? = null,
    @SerializedName("dateStart")
    val dateStart: String? = null,
    @SerializedName("fileList")
    val fileList: List<Any>? = null,
    @SerializedName("price")
    val price: Float? = null,
    @SerializedName("priceType")
    val priceType: String? = null,
)
