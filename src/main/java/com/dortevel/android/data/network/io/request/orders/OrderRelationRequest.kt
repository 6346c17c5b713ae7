/*
 * One related item named by type and id; OrderCreateRequest sends a list of these as "relations".
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

data class OrderRelationRequest(
    @SerializedName("relationType") val relationType: Type,
    @SerializedName("relationId") val relationId: Long,
) {


    /**
     * Gson uses each annotated string, so CHANNEL_CHAT travels as "chat".
     */
    enum class Type {
        @SerializedName("task") TASK,
        @SerializedName("contact") CONTACT,
        @SerializedName("project") PROJECT,
        @SerializedName("asset") ASSET,
        @SerializedName("order") ORDER,
        @SerializedName("chat") CHANNEL_CHAT
    }
}
