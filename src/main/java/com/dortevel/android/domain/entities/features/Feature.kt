/*
 * Plain feature record pairing an id and name with an acceptance flag.
 */
package com.dortevel.android.domain.entities.features

data class Feature(
    val id: Int,
    val featureName: String,
    val isAccepted: Boolean
)
