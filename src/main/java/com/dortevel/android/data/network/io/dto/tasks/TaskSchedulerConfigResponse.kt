/*
 * Gson reads a task id and its scheduler configuration, which is null when absent.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName

data class TaskSchedulerConfigResponse(

        @SerializedName("id")
        val id:Int,

        @SerializedName("scheduler")
        val scheduler:SchedulerConfigDTO?
)
