/*
 * Request body for creating a negotiation, where negotiationType, isPublic and priceTotal are
 * non-null and every other field is nullable.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so every argument must be passed, including the nullable ones;
 * priceTotal and vat are strings rather than numbers, and fileList elements are typed Any.
 */
data class UserNegotiationCreateRequest(
    @SerializedName("negotiationType")
    val negotiationType: String,
    @SerializedName("isPublic")
    val isPublic: Boolean,
    @SerializedName("dateStart")
    val dateStart: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("dateEnd")
    val dateEnd: String?,
    @SerializedName("contractCreatedAt")
    val contractCreatedAt: String?,
    @SerializedName("contractNumber")
    val contractNumber: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("priceTotal")
    val priceTotal: String,
    @SerializedName("location")
    val location: String?,
    @SerializedName("locationExact")
    val locationExact: String?,
    @SerializedName("vat")
    val vat: String?,
    @SerializedName("fileList")
    val fileList: List<Any>?,
)
