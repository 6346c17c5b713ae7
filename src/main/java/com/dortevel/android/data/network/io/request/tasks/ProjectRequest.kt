/*
 * Request body for a project with title, description, manager and a list of member integers.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

/**
 * Every field is a mutable var defaulting to null, so an empty instance can be created and filled
 * in afterwards.
 */
data class ProjectRequest (
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("manager") var manager: Int? = null,
    @SerializedName("members") var members: List<Int>? = null
)
