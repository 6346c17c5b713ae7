/*
 * Gson-mapped record with an id, a codename, a type and an optional parentId.
 */
package com.dortevel.android.data.network.io.dto.employee

import com.google.gson.annotations.SerializedName

/**
 * parentId is read as a nullable String even though id is an Int.
 */
data class RoleEmployeeBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("codename")
    val codename: String,
    @SerializedName("parentId")
    val parentId: String?,
    @SerializedName("type")
    val type: String
)
