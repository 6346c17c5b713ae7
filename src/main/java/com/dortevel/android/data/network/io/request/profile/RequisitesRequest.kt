/*
 * Gson body for a company's legal and banking requisites, where every field is nullable and
 * defaults to null so callers can pass just the named arguments they have.
 */
package com.dortevel.android.data.network.io.request.profile

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and copy cover all twelve fields, so copy can change one requisite and
 * keep the rest.
 */
data class RequisitesRequest(
    @SerializedName("country")
    val country: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("vatNumber")
    val vatNumber: String? = null,
    @SerializedName("foundationDate")
    val foundationDate: String? = null,
    @SerializedName("headFullName")
    val headFullName: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("postCode")
    val postCode: String? = null,
    @SerializedName("basedAct")
    val basedAct: String? = null,
    @SerializedName("isEe")
    val isEe: Boolean? = null,
    @SerializedName("iban")
    val iban: String? = null,
    @SerializedName("swift")
    val swift: String? = null,
    @SerializedName("totalEmployees")
    val totalEmployees: Int? = null,
)
