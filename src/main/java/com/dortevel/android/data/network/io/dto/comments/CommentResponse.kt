/*
 * Holds one comment as Gson reads it from JSON, mapping each property from its SerializedName key;
 * author, body segments and attachments reuse other response types.
 */
package com.dortevel.android.data.network.io.dto.comments

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse
import java.util.Date

/**
 * Only id is non-nullable, and contactId alone is a var, so it can be set after parsing.
 */
data class CommentResponse(
        @SerializedName("id")
        val id: Int,
        @SerializedName("creator")
        val creator: EmployeeShortResponse?,
        @SerializedName("content")
        val content: List<ContentResponse>?,
        @SerializedName("fileList")
        val fileList: List<FileResponse>?,
        @SerializedName("createdAt")
        val createdAt: Date?,
        @SerializedName("contactId")
        var contactId: Int?
)
