/*
 * Gson-mapped detail record for one asset, nesting employee, file, content, permission and
 * category objects from the neighbouring DTO packages.
 */
package com.dortevel.android.data.network.io.dto.assets

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse
import com.dortevel.android.data.network.io.dto.comments.ContentResponse
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse

/**
 * Only the nullable fields are declared as possibly absent. Gson fills objects reflectively, so a
 * missing non-null key still leaves null and fails only when read. dateEnd stays an unparsed
 * string.
 */
data class AssetRetrieveResponse (
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: List<ContentResponse>?,
    @SerializedName("descriptionText")
    val descriptionText: String,
    @SerializedName("location")
    val location: String?,
    @SerializedName("inventoryNumber")
    val inventoryNumber: String?,
    @SerializedName("fullPath")
    val fullPath: String?,
    @SerializedName("responsible")
    val responsible: EmployeeShortResponse,
    @SerializedName("fileList")
    val fileList: List<FileResponse>?,
    @SerializedName("permissions")
    val permissions: AssetPermissionResponse,
    @SerializedName("category")
    val category: AssetCategoryResponse,
    @SerializedName("dateEnd")
    val dateEnd: String,
)
