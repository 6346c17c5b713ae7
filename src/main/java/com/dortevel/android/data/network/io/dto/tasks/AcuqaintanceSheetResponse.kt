/*
 * Gson model of an acquaintance sheet: its overall status, a nullable list of attachments, and the
 * AcquaintanceSheetStepResponse entries that make up its steps.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse

data class AcuqaintanceSheetResponse(
  @SerializedName("status") val status: String,
  @SerializedName("attachments") val attachments: List<FileResponse>?,
  @SerializedName("steps") val steps: List<AcquaintanceSheetStepResponse>
)
