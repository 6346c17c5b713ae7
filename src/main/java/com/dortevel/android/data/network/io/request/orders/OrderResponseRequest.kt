/*
 * Gson body of optional content, files, price, price type and currency, each defaulting to null so
 * callers pass only what they set.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

data class OrderResponseRequest(
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("fileList")
    val fileList: List<Any>? = null,
    @SerializedName("price")
    val price: Float? = null,
    @SerializedName("priceType")
    val priceType: String? = null,
    @SerializedName("currency")
    val currency: String? = null
)
