package com.dortevel.android.data.network.io.dto.orders

import com.google.gson.annotations.SerializedName

/**
 * Marks an order as favorite or not. Filled after construction.
 */
class FavoriteSetRequest {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("isFavorite")
    var favorite: Boolean = false
}
