/*
 * Gson-mapped record that links one full category object to a workspace, which is given only by
 * its integer id.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.CategoryDto

data class WorkspaceCategoryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("category") val category: CategoryDto,
    @SerializedName("workspace")val workspace : Int
)
