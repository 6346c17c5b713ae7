/*
 * Request body pairing a list of employee ids with a delete flag; neither has a default.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class TaskMembersRequest(
    @SerializedName("employees")
    val employees: List<Int>,
    @SerializedName("delete")
    val delete: Boolean
)
