/*
 * Gson body for a status change; reason and dateEnd default to null, which default Gson settings
 * omit from the JSON.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class TaskStatusChangeRequest(
    @SerializedName("status")
    val status: String,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("dateEnd")
    val dateEnd: String? = null
)
