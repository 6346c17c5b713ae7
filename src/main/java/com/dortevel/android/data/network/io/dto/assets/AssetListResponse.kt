/*
 * Holds one asset entry from a list reply, filled by Gson by reflection from the JSON keys named
 * in each SerializedName annotation.
 */
package com.dortevel.android.data.network.io.dto.assets

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse

/**
 * Inventory number, full path and end date are nullable, while responsible, permissions and
 * category are nested objects decoded by their own classes.
 */
data class AssetListResponse(

    @SerializedName("id")
    val id: Long,

    @SerializedName("title")
    val title: String,

    @SerializedName("inventoryNumber")
    val inventoryNumber: String?,

    @SerializedName("fullPath")
    val fullPath: String?,

    @SerializedName("responsible")
    val responsible: EmployeeShortResponse,

    @SerializedName("permissions")
    val permissions: AssetPermissionResponse,

    @SerializedName("category")
    val category: AssetCategoryResponse,

    @SerializedName("dateEnd")
    val dateEnd: String?

)
