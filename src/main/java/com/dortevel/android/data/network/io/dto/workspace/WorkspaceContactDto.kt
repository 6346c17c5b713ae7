/*
 * Gson-mapped record of a contact attached to a workspace. Every field except id is declared
 * nullable, so callers must handle a missing contact, workspace or direction.
 */
package com.dortevel.android.data.network.io.dto.workspace

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.ContactDto

data class WorkspaceContactDto(
    @SerializedName("id") val id: Int,
    @SerializedName("contact") val contact: ContactDto?,
    @SerializedName("workspaceId") val workspaceId: Int?,
    @SerializedName("isBidirectional") val isBidirectional: Boolean?
)
