/*
 * Gson-mapped record pairing a numeric id and featureName with an isAccepted flag.
 */
package com.dortevel.android.data.network.io.dto.features

import com.google.gson.annotations.SerializedName

/**
 * All three fields are non-null and have no defaults.
 */
data class FeatureDTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("featureName")
    val featureName: String,
    @SerializedName("isAccepted")
    val isAccepted: Boolean
)
