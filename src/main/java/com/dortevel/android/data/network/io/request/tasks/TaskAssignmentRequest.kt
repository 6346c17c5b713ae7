/*
 * Request body holding one required integer, written by Gson under the JSON key "employee".
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class TaskAssignmentRequest(
    @SerializedName("employee") val employee: Int
)
