/*
 * Gson fills chatId from the JSON key id; statusId has no annotation, so it uses its own name
 * under default naming.
 */
package com.dortevel.android.data.network.io.dto.marketplace

import com.google.gson.annotations.SerializedName

data class RespondResponse(
    @SerializedName("id")
    val chatId: Int,
    val statusId: Int
)
