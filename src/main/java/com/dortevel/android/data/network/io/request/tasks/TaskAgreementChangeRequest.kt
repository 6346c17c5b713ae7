/*
 * Request body in which the Kotlin property status is written under the JSON key "action".
 */
package com.dortevel.android.data.network.io.request.tasks

import com.google.gson.annotations.SerializedName

/**
 * reason is written under "rejectionReason" and defaults to null, so it can be left out.
 */
data class TaskAgreementChangeRequest (
    @SerializedName("action") val status: String,
    @SerializedName("rejectionReason") val reason: String? = null
)
