/*
 * Gson request body carrying one integer category id.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName

data class WorkspaceCategoryRequest(
    @SerializedName("category")
    val category: Int
)
