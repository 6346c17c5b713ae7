/*
 * Gson-mapped record holding an id, an optional region and name, and a workspace number.
 */
package com.dortevel.android.data.network.io.dto.employee

import com.google.gson.annotations.SerializedName

/**
 * region and name may be null, while id and workspace are non-null Ints.
 */
data class RegionEmployeeBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("region")
    val region: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("workspace")
    val workspace: Int
)
