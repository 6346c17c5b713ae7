/*
 * Maps an event from JSON with Gson: a numeric id, a type string, an EventDataDto payload under
 * the data key, and optional request and acceptance flags.
 */
package com.dortevel.android.data.network.io.dto.chat

import com.google.gson.annotations.SerializedName

data class EventDto(

    @SerializedName("id")
    val id: Int,

    @SerializedName("type")
    val type: String?,

    @SerializedName("data")
    val data: EventDataDto?,

    @SerializedName("isRequest")
    val isRequest: Boolean?,

    @SerializedName("isAccepted")
    val isAccepted: Boolean?
)
