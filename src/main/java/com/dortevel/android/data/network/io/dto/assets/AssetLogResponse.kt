/*
 * Describes one asset log entry: its type, a list of content pieces, the creator, the asset id,
 * any attached files and the time it was created.
 */
package com.dortevel.android.data.network.io.dto.assets

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse
import org.joda.time.DateTime

/**
 * Gson has no built-in handling for Joda DateTime, so reading createdAt depends on an adapter
 * registered on the Gson instance. fileList may be null.
 */
data class AssetLogResponse(

    @SerializedName("id")
    val id: Long,

    @SerializedName("type")
    val type: AssetLogTypeResponse,

    @SerializedName("content")
    val content: List<AssetLogContentResponse>,

    @SerializedName("creator")
    val creator: EmployeeShortResponse,

    @SerializedName("assetId")
    val assetId: Long,

    @SerializedName("fileList")
    val fileList: List<FileResponse>?,

    @SerializedName("createdAt")
    val createdAt: DateTime

)
