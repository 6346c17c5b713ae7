/*
 * Holds one piece of a contact's content, parsed by Gson, where every field is nullable and
 * defaults to null, so a key absent from the JSON leaves that field null.
 */
package com.dortevel.android.data.network.io.dto.contact

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.notifications.Mention

data class ContactContentResponse(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("@")
    val mention: Mention? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("id")
    val objectId: Int? = null,
    @SerializedName("order_id")
    val displayId: String? = null,
    @SerializedName("name")
    val objectName: String? = null,
    @SerializedName("title")
    val objectTitle: String? = null
)
