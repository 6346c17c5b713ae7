package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse
import java.util.Date

/**
 * Ответ сервера с информацией о задаче.
 */
data class OrderResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("locationExact") val locationExact: String?,
    @SerializedName("category") val category: Int?,
    @SerializedName("categoryNameFirst") val categoryNameFirst: String?,
    @SerializedName("categoryNameSecond") val categoryNameSecond: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("descriptionText") val descriptionText: String?,
    @SerializedName("dateEnd") val dateEnd: Date?,
    @SerializedName("dateStart") val dateStart: Date?,
    @SerializedName("createdAt") val createdAt: Date?,
    @SerializedName("fileList") val fileList: List<FileResponse>?,
    @SerializedName("price") val price: String?,
    @SerializedName("priceType") val priceType: String?,
    @SerializedName("isArchived") val isArchived: Boolean?,
    @SerializedName("minRate") val minRate: Int?,
    @SerializedName("isOffline") val isOffline: Boolean?,
    @SerializedName("isExtended") val isExtended: Boolean?,
    @SerializedName("isMarketplace") val isMarketplace: Boolean?,
    @SerializedName("isTimeSet") val isTimeSet: Boolean?,
    @SerializedName("userPrice") val userPrice: String?
)
