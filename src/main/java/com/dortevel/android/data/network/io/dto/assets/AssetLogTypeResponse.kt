/*
 * Names the kinds of asset log entries, each matched by Gson to the lowercase JSON string in its
 * SerializedName.
 */
package com.dortevel.android.data.network.io.dto.assets

import com.google.gson.annotations.SerializedName

enum class AssetLogTypeResponse() {

    @SerializedName("comment")
    TYPE_COMMENT,

    /**
     * The key "order" maps to TYPE_ORDER_STATUS.
     */
    @SerializedName("order")
    TYPE_ORDER_STATUS,

    @SerializedName("task")
    TYPE_TASK,

    @SerializedName("project")
    TYPE_PROJECT,

    @SerializedName("contact")
    TYPE_CONTACT,

    @SerializedName("asset")
    TYPE_ASSET

}
