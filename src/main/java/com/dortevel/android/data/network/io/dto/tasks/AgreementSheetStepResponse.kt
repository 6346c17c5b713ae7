/*
 * Gson model of one agreement-sheet step: a numeric step value, its status and employee, plus
 * agreementDate and rejectionReason, which are null when the JSON sends null or leaves them out.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.UserBean
import java.util.Date

data class AgreementSheetStepResponse(
  @SerializedName("step") val step: Long,
  @SerializedName("status") val status: String,
  @SerializedName("employee") val employee: UserBean,
  @SerializedName("agreementDate") val agreementDate: Date?,
  @SerializedName("rejectionReason") val rejectionReason: String?
)
