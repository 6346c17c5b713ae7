/*
 * Gson model of a recipient's fullName and email, both typed as non-null strings.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

import com.google.gson.annotations.SerializedName

data class RecipientResponse(

    @SerializedName("fullName")
    val fullName: String,

    @SerializedName("email")
    val email: String
)
