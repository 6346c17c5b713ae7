/*
 * Request body holding a nullable "approvingManager" integer that defaults to null, so it can be
 * built without arguments.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class TaskChangeApprovingManagerRequest(
    @SerializedName("approvingManager") val approvingManager: Int? = null
)
