/*
 * Gson body for editing an asset, where every field is nullable. All fields but category and
 * dateEnd default to null, so those two must be given on each construction, even if only as null.
 */
package com.dortevel.android.data.network.io.request.assets

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.request.comments.ContentRequest

/**
 * dateEnd is a plain String, so any date formatting must be done before the value is passed in.
 */
data class AssetUpdateRequest(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: List<ContentRequest>? = null,

    @SerializedName("fileList")
    val fileList: List<Any>? = null,

    @SerializedName("inventoryNumber")
    val inventoryNumber: String? = null,

    @SerializedName("location")
    val location: String? = null,

    @SerializedName("responsible")
    val responsible: Long? = null,

    @SerializedName("category")
    val category: Int?,

    @SerializedName("dateEnd")
    val dateEnd: String?
)
