/*
 * Names the kinds of item an asset relation can point to, which Gson decodes from lowercase JSON
 * strings.
 */
package com.dortevel.android.data.network.io.dto.assets

import com.google.gson.annotations.SerializedName

enum class AssetRelationTypeResponse {
    @SerializedName("contact")
    CONTACT,
    @SerializedName("order_status")
    ORDER_STATUS,
    @SerializedName("task")
    TASK,
    @SerializedName("asset")
    ASSET
}
