/*
 * Gson-mapped version of an attachment, holding the parent AttachmentDTO, its size, name and
 * sequence number, optional editors, the version it came from, its creation time and its agreement
 * sheets. Unlike AttachmentDTO, every field is val, and id, attachment, fileSize, name and
 * sequence are declared non-null.
 */
package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AttachmentVersionDTO(

    @SerializedName(value = "id")
    val id: Int,

    @SerializedName(value = "attachment")
    val attachment: AttachmentDTO,

    @SerializedName(value = "fileSize")
    val fileSize: Int,

    @SerializedName(value = "name")
    val name: String,

    @SerializedName(value = "sequence")
    val sequence: Int,

    @SerializedName(value = "editors")
    val editors: List<UserEditorAttachmentDTO>?,

    @SerializedName(value = "fromVersion")
    val fromVersion: FromVersionDTO?,

    @SerializedName(value = "createdAt")
    val createdAt: Date?,

    @SerializedName(value = "agreementSheets")
    val agreementSheets: List<AgreementSheetDto>?
)
