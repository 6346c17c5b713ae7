package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The version a version was made from.
 */
data class FromVersionDTO(
    @SerializedName(value = "id")
    val id: Int,

    @SerializedName(value = "name")
    val name: String?,

    @SerializedName(value = "createdAt")
    val createdAt: Date?,

    @SerializedName(value = "editors")
    val editors: List<UserEditorAttachmentDTO>?,
)
