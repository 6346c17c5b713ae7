/*
 * Request body carrying a task's project and sprint ids; both are nullable and default to null.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.gson.SerializableField

data class TaskEditProjectRequest(
    @SerializedName("project")
    @SerializableField
    var project: Int? = null,

    @SerializedName("sprint")
    @SerializableField
    var sprint: Int? = null
)
