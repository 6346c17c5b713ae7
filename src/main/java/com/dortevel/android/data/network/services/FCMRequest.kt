/*
 * Body of device registration: the registration id plus a device type, which defaults to
 * "android".
 */
package com.dortevel.android.data.network.services

import com.google.gson.annotations.SerializedName

data class FCMRequest(
    @SerializedName("registrationId")
    val registrationId: String?,

    @SerializedName("type")
    val type:String =  "android"
)
