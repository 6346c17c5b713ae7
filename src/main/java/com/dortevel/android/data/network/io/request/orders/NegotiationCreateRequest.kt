/*
 * Request body for creating a negotiation. Only the public flag and the item list are required,
 * and the dates, contract fields, currency, location, VAT and files may be null.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

/**
 * Dates and VAT travel as plain strings, so the caller must format them before building this
 * object; items holds NegotiationItemRequest entries.
 */
data class NegotiationCreateRequest(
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
    @SerializedName("items")
    val items: List<NegotiationItemRequest>,
    @SerializedName("location")
    val location: String?,
    @SerializedName("locationExact")
    val locationExact: String?,
    @SerializedName("vat")
    val vat: String?,
    @SerializedName("fileList")
    val fileList: List<Any>?,
)
