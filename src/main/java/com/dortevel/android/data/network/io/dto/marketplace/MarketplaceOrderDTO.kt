/*
 * Describes one marketplace order as Gson decodes it: each property reads the JSON key named in
 * its @SerializedName, and every key here matches its property name. The class only holds data and
 * has no logic of its own.
 */
package com.dortevel.android.data.network.io.dto.marketplace

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse
import com.dortevel.android.data.network.io.dto.UserBean
import java.util.Date

/**
 * Nullable types mark the fields the payload may leave out, such as customer, fileList, price and
 * priceType. Price is kept as a String, so any arithmetic on it needs parsing first.
 */
data class MarketplaceOrderDTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("isResponded")             //true is responded, false is non-responded
    val isResponded: Boolean,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("location")
    val location: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("locationExact")
    val locationExact: String?,
    @SerializedName("category")
    val category: Int,
    @SerializedName("customer")
    val customer: UserBean?,
    @SerializedName("description")
    val description: String,
    @SerializedName("descriptionText")
    val descriptionText: String,
    @SerializedName("dateEnd")
    val dateEnd: Date,
    @SerializedName("dateStart")
    val dateStart: Date,
    @SerializedName("fileList")
    val fileList: List<FileResponse>?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("priceType")
    val priceType: String?,
    @SerializedName("isArchived")
    val isArchived: Boolean,
    @SerializedName("minRate")
    val minRate: Int,
    @SerializedName("isTimeSet")
    val isTimeSet: Boolean

)
