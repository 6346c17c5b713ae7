/*
 * Describes a subscription, mapped by Gson, as lists of categories and regions plus two flags for
 * receiving from companies and from individuals.
 */
package com.dortevel.android.data.network.io.dto.profile

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.CategoryDto
import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean

/**
 * Either list may be null, while both flags are non-null Booleans.
 */
data class SubscriptionDto(
    @SerializedName("categories")
    val categories: List<CategoryDto>?,
    @SerializedName("regions")
    val regions: List<RegionEmployeeBean>?,
    @SerializedName("receiveFromCompanies")
    val receiveFromCompanies: Boolean,
    @SerializedName("receiveFromIndividuals")
    val receiveFromIndividuals: Boolean
)
