/*
 * Gson-mapped scheduler preview carrying the next start and end dates, both declared non-null.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName
import java.util.Date

class TemplatesSchedulerPreviewDTO(
    @SerializedName("nextDateStart")
    val nextDateStart: Date,
    @SerializedName("nextDateEnd")
    val nextDateEnd: Date
)
