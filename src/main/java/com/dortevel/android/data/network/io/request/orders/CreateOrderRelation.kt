/*
 * Internal Gson body that pairs a RelationType with an integer relationId.
 */
package com.dortevel.android.data.network.io.request.orders

import com.google.gson.annotations.SerializedName

internal data class CreateOrderRelation(
    @SerializedName("relationType")
    val relationType: RelationType,

    @SerializedName("relationId")
    val relationId: Int
)
