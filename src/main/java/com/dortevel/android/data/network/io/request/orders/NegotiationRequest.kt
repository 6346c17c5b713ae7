/*
 * Builds the Gson request body for a negotiation, nesting its line items as a list of
 * NegotiationItemRequest.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

/**
 * Only isPublic and items are non-null; every other field is a nullable string.
 */
@Suppress("LongParameterList")
data class NegotiationRequest(
    @SerializedName("isPublic")
    val isPublic: Boolean,
    @SerializedName("dateStart")
    val dateStart: String?,
    @SerializedName("dateEnd")
    val dateEnd: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("contractCreatedAt")
    val contractCreatedAt: String?,
    @SerializedName("contractNumber")
    val contractNumber: String?,
    @SerializedName("items")
    val items: List<NegotiationItemRequest>,
    @SerializedName("vat")
    val vat: String?
)
