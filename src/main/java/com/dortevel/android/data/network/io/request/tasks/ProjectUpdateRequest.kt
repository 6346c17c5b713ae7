/*
 * Request body carrying only a title and a description, both nullable and null by default.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class ProjectUpdateRequest (
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null
)
