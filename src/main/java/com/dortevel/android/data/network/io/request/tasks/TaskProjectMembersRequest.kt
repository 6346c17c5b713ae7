/*
 * Gson request body that sends a list of integers under the "employees" key.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class TaskProjectMembersRequest(
    @SerializedName("employees")
    val employees: List<Int>
)
