/*
 * Gson-mapped agreement sheet record holding an id, a status and a creation time, each of which
 * may be absent.
 */
package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName

data class AgreementSheetDto(
    @SerializedName(value = "id")
    val id: Int?,

    @SerializedName(value = "status")
    val status: String?,

    @SerializedName(value = "createdAt")
    val createdAt: String?
)
