/*
 * Gson-mapped attachment record with its id, title, creator, workspace, MIME type, flags, file
 * details and timestamps, plus a nested list of task assignment records under the key
 * "attachments". Every field except id is nullable, so a key missing from the JSON leaves that
 * property null. The fields are var, so the record can be changed after parsing.
 * AttachmentVersionDTO embeds one of these as the attachment its version belongs to.
 */
package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.UserBean
import com.dortevel.android.data.network.io.dto.tasks.TaskAssignmentsDTO
import java.util.Date

data class AttachmentDTO(
    @SerializedName(value = "id")
    var id: Int,

    @SerializedName(value = "title")
    var title: String?,

    @SerializedName(value = "creator")
    var creator: UserBean?,

    @SerializedName(value = "workspace")
    var workspace: Int?,

    @SerializedName(value = "mimeType")
    var mimeType: String?,

    @SerializedName(value = "isTrash")
    var isTrash: Boolean?,

    @SerializedName(value = "fileId")
    var fileId: String?,

    @SerializedName(value = "type")
    var type: String?,

    @SerializedName(value = "fileSize")
    var fileSize: Int?,

    @SerializedName(value = "isSystem")
    var isSystem: Boolean?,

    @SerializedName(value = "createdAt")
    var createdAt: Date?,

    @SerializedName(value = "updatedAt")
    var updatedAt: Date?,

    @SerializedName(value = "attachments")
    var attachments: List<TaskAssignmentsDTO>?
)
