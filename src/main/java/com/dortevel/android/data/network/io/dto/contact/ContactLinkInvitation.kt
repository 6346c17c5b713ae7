/*
 * Gson-mapped response that carries one contact invitation link.
 */
package com.dortevel.android.data.network.io.dto.contact

import com.google.gson.annotations.SerializedName

data class ContactLinkInvitation(
    @SerializedName("link")
    val link: String,
)
