/*
 * Request body that nests a whole EmployeeBean for Gson to serialize.
 */
package com.dortevel.android.data.network.io.request.controllers

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.employee.EmployeeBean

/**
 * The property is named results, but the annotation makes Gson write it under the "employee" key.
 */
data class WorkspaceControllersRequest(
    @SerializedName("employee")
    val results: EmployeeBean,
)
