/*
 * Pairs a drawable resource id with a title string resource id.
 */
package com.dortevel.android.domain.entities.ui

data class Badge(
    val drawableResId: Int,
    val titleResId: Int
)
