/*
 * Gson model of an agreement sheet, shaped like the acquaintance sheet: a status, nullable
 * attachments, and a list of AgreementSheetStepResponse steps.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse

data class AgreementSheetResponse(
  @SerializedName("status") val status: String,
  @SerializedName("attachments") val attachments: List<FileResponse>?,
  @SerializedName("steps") val steps: List<AgreementSheetStepResponse>
)
