/*
 * Request body that names one feature by its integer under the "feature" key.
 */
package com.dortevel.android.data.network.io.request.features

import com.google.gson.annotations.SerializedName

data class ChangeFeatureStatusRequest(
    @SerializedName("feature")
    val featureId: Int
)
