/*
 * Gson-mapped link between a nested CategoryDto and an employee that the JSON gives only as an
 * integer.
 */
package com.dortevel.android.data.network.io.dto.employee

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.CategoryDto

data class CategoryEmployeeBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("category")
    val category: CategoryDto,
    @SerializedName("employee")
    val employee: Int
)
