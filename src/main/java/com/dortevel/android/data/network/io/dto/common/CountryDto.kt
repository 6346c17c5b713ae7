/*
 * Describes a country read by Gson, with a required id and name.
 */
package com.dortevel.android.data.network.io.dto.common

import com.google.gson.annotations.SerializedName

/**
 * alpha2Code and hasValidation are nullable and stay null when their keys are absent.
 */
data class CountryDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("alpha2Code")
        val alpha2Code: String?,
        @SerializedName("hasValidation")
        val hasValidation: Boolean?
)
