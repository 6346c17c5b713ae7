package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.common.AvatarFileResponse

/**
 * One relation of an order: the related object's id and kind, and what is shown for it. An
 * unknown type or subType string reads as null.
 */
data class OrderRelationResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("objectId") val objectId: String?,
    @SerializedName("type") val type: Type?,
    @SerializedName("subType") val subType: SubType?,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("relation") val relation: Relation?,
) {

    enum class Type {
        @SerializedName("task") TASK,
        @SerializedName("contact") CONTACT,
        @SerializedName("project") PROJECT,
        @SerializedName("asset") ASSET,
        @SerializedName("order") ORDER,
        @SerializedName("chat") CHAT
    }

    enum class SubType {
        @SerializedName("email") EMAIL,
        @SerializedName("telegram") TELEGRAM
    }

    data class Relation(
        @SerializedName("name") val name: String?,
        @SerializedName("avatarFile") val avatarFile: AvatarFileResponse?,
    )
}
