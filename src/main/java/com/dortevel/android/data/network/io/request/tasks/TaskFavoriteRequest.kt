/*
 * Request body pairing a task id with its favorite flag; neither has a default.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class TaskFavoriteRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("isFavorite")
    val isFavorite: Boolean
)
