/*
 * Gson-mapped transaction record: each property binds to the JSON key named in its SerializedName,
 * value alone is declared nullable, and the three timestamps parse to Date.
 */
package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TransactionRecordDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("chat")
    val chat: Int,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("value")
    val value: String?,
    @SerializedName("receivedAt")
    val receivedAt: Date,
    @SerializedName("createdAt")
    val createdAt: Date,
    @SerializedName("updatedAt")
    val updatedAt: Date,
)
