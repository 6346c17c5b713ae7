/*
 * Gson model pairing the employees assigned to an agreement step with an isEdit flag.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.UserBean

data class AgreementStepResponse(
  @SerializedName("employees") val employees: List<UserBean>,
  @SerializedName("isEdit") val isEdit: Boolean
)
