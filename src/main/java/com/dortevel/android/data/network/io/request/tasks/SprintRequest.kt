/*
 * Request body for a sprint, carrying a title, a project integer and start and end dates.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

/**
 * All four values are nullable, and the dates are plain strings whose format is not checked here.
 */
data class SprintRequest(
    @SerializedName("title") val title: String?,
    @SerializedName("project") val project: Int?,
    @SerializedName("dateStart") val dateStart: String?,
    @SerializedName("dateEnd") val dateEnd: String?
)
