/*
 * Request body holding only a task's sprint id, which is nullable and null by default.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.gson.SerializableField

data class TaskEditSprintRequest(
    @SerializedName("sprint")
    @SerializableField
    var sprint: Int? = null
)
