/*
 * Carries a task id, read from the id key, with its favorite flag.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName

data class TaskFavoriteDTO(
        @SerializedName("id")
        val taaskId: Int,
        @SerializedName("isFavorite")
        val isFavorite: Boolean
)
