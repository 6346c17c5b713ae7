/*
 * Gson-mapped department where parentId is a String but id is an Int, so matching them needs a
 * conversion.
 */
package com.dortevel.android.data.network.io.dto.employee

import com.google.gson.annotations.SerializedName

data class DepartmentBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("managerId")
    val managerId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("parentId")
    val parentId: String?,
    @SerializedName("type")
    val type: String
)
