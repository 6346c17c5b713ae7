/*
 * Gson request body carrying a task's new author id under "author".
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class TaskChangeAuthorRequest(
    @SerializedName("author")
    val author: Int? = null
)
