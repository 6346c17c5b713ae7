/*
 * A reduced project JSON record with only id, nullable title and sprint count.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName

data class ProjectShortDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("sprintsCount") val sprintsCount: Int
)
