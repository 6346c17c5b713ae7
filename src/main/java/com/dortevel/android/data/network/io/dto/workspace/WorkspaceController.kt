/*
 * Gson-mapped record that pairs an employee with a type and a budget, both kept as raw strings
 * from the JSON.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.UserBean

data class WorkspaceController(
    @SerializedName("type") val type: String,
    @SerializedName("budget") val budget: String,
    @SerializedName("employee") val employee: UserBean
)
