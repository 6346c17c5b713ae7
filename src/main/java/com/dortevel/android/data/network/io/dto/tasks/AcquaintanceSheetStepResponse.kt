/*
 * Gson model of one acquaintance-sheet step: the step's status string, the responsible user, and a
 * date that may be null.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.UserBean
import java.util.Date

data class AcquaintanceSheetStepResponse(
  @SerializedName("status") val status: String,
  @SerializedName("responsible") val responsible: UserBean,
  @SerializedName("date") val date: Date?
)
