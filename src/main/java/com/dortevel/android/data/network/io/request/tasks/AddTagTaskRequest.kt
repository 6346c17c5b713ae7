/*
 * Request body holding one integer, written by Gson under the JSON key "tag".
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class AddTagTaskRequest(
    @SerializedName("tag") val tag: Int
)
