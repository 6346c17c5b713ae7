/*
 * Request body carrying a nullable list of integers under the JSON key "tasks".
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class AddTasksSprintRequest(
    @SerializedName("tasks") val tasks: List<Int>?
)
