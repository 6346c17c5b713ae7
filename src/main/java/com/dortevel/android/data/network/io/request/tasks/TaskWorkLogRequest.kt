/*
 * Mutable Gson body for a work log entry; callers set employee, value and description after
 * construction, and nulls are dropped by default Gson settings.
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.components.ext.inServerDateFormat
import java.util.Calendar

class TaskWorkLogRequest {
    @JvmField
    @SerializedName("employee")
    var employee: Int? = null
    /**
     * Set once at construction from the current time via inServerDateFormat; being val, it cannot
     * be changed afterwards.
     */
    @JvmField
    @SerializedName("startedAt")
    val startedAt: String = Calendar.getInstance().time.inServerDateFormat()
    @JvmField
    @SerializedName("value")
    var value: Int? = null
    @JvmField
    @SerializedName("description")
    var description: String? = null
}
