/*
 * Gson model of an agreement-step template: each list entry maps string keys to lists of users,
 * with an optional attachmentVersion number.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.UserBean

data class AgreementStepTemplateResponse(
  @SerializedName("agreementSteps") val agreementSteps: List<Map<String, List<UserBean>>>,
  @SerializedName("attachmentVersion") val attachmentVersion: Int?
)
