/*
 * Nullable estimation value; @JvmField exposes it to Java as a plain field.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

data class TaskEstimation(
    @JvmField
    @SerializedName("estimation")
    var estimation: Int? = null
)
