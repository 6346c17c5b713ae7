/*
 * Kinds of related record, which Gson writes and reads by the lowercase annotated name of each
 * constant.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

enum class RelationType {
    @SerializedName("task")
    TASK,

    @SerializedName("contact")
    CONTACT,

    @SerializedName("project")
    PROJECT,

    @SerializedName("asset")
    ASSET,
}
