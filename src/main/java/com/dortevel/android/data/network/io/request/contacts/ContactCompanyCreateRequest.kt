/*
 * Gson request body for creating a contact company, each property sent under its SerializedName
 * key. Only responsible and isIndividual are non-null, so they are always present; Gson leaves out
 * the nullable fields when they are null unless serializeNulls is enabled.
 */
package com.dortevel.android.data.network.io.request.contacts

import com.google.gson.annotations.SerializedName

/**
 * Each constructor argument must be given explicitly, even when null, because no property has a
 * default value.
 */
data class ContactCompanyCreateRequest(
    @SerializedName("responsible")
    val responsible: Int,
    @SerializedName("isIndividual")
    val isIndividual: Boolean,
    @SerializedName("country")
    val country: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("isNew")
    val isNew: Boolean?,
    @SerializedName("vatNumber")
    val vatNumber: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("foundationDate")
    val foundationDate: String?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("isIe")
    val isIe: Boolean?,
    @SerializedName("exists")
    val exists: Boolean?,
    @SerializedName("resultType")
    val resultType: String?
)
