/*
 * Holds a short company record that Gson fills from the JSON keys named in each SerializedName
 * annotation.
 */
package com.dortevel.android.data.network.io.dto.contact

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.common.CountryDto

data class ContactCompanyShortResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("country")
    val country: CountryDto,
    @SerializedName("isIndividual")
    val isIndividual: Boolean?,
    @SerializedName("vatNumber")
    val vatNumber: String?,
    @SerializedName("title")
    val title: String?,
)
