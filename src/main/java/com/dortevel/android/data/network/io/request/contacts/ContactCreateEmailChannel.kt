/*
 * Request body that pairs a numeric channel with an email address; both properties are private but
 * still serialized.
 */
package com.dortevel.android.data.network.io.request.contacts

import com.google.gson.annotations.SerializedName

data class ContactCreateEmailChannel(
    @SerializedName("channel")
    private val channel: Int,
    @SerializedName("email")
    private val email: String,
)
