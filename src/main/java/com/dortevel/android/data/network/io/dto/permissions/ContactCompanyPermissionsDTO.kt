/*
 * Gson-mapped JSON flag telling whether a contact's company may be viewed.
 */
package com.dortevel.android.data.network.io.dto.permissions

import com.google.gson.annotations.SerializedName

data class ContactCompanyPermissionsDTO(
  @SerializedName("canViewContactCompany")
  val canViewContactCompany: Boolean
)
