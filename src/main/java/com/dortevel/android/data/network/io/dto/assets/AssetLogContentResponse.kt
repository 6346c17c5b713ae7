/*
 * Carries one piece of an asset log entry's content, with nearly every field optional so that each
 * piece sets only the keys it uses.
 */
package com.dortevel.android.data.network.io.dto.assets

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.notifications.Mention

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and absent keys stay
 * null. The mention comes from the JSON key "@", and contactFullName comes from "contactFullname".
 */
data class AssetLogContentResponse(

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("@")
    val mention: Mention? = null,

    @SerializedName("type")
    val type: AssetLogTypeResponse? = null,

    @SerializedName("taskId")
    val taskId: Long? = null,

    @SerializedName("taskTitle")
    val taskTitle: String? = null,

    @SerializedName("orderStatusId")
    val orderStatusId: Long? = null,

    @SerializedName("orderId")
    val orderId: Long? = null,

    @SerializedName("orderTitle")
    val orderTitle: String? = null,

    @SerializedName("contactId")
    val contactId: Long? = null,

    @SerializedName("contactFullname")
    val contactFullName: String? = null,

    @SerializedName("projectId")
    val projectId: Long? = null,

    @SerializedName("projectTitle")
    val projectTitle: String? = null

)
