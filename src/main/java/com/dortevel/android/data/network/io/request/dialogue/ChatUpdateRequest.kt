/*
 * Chat update body in which every field is nullable and defaults to null.
 */
package com.dortevel.android.data.network.io.request.dialogue

import com.google.gson.annotations.SerializedName

/**
 * A caller passes only the fields it sets: responsible and contact are integers, and the rest are
 * text values.
 */
data class ChatUpdateRequest(
    @SerializedName("responsible")
    val responsible: Int? = null,
    @SerializedName("contact")
    val contact: Int? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
)
