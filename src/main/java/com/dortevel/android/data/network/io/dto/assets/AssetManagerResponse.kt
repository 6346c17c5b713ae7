/*
 * Gson maps one JSON object into this holder, which links a numeric id to a short employee record
 * and a workspace response.
 */
package com.dortevel.android.data.network.io.dto.assets

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse

data class AssetManagerResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("employee") val employee: EmployeeShortResponse,
    @SerializedName("workspace") val workspace: WorkspaceCreateResponse
)
