/*
 * Request body whose Kotlin property nameTag is written to JSON under the key "name", not
 * "nameTag".
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class CreateTagTaskRequest(
    @SerializedName("name") val nameTag: String
)
