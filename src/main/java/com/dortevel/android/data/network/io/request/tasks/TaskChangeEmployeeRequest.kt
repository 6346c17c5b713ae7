/*
 * Request body whose employeeId property is serialized under the JSON key "employee".
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class TaskChangeEmployeeRequest(
    @SerializedName("employee")
    val employeeId: Int? = null
)
