/*
 * Gson-mapped reply that carries a single flag, present, from an email check.
 */
package com.dortevel.android.data.network.io.dto.employee

import com.google.gson.annotations.SerializedName

data class EmployeeEmailCheck(
    @SerializedName("present")
    val present: Boolean
)
