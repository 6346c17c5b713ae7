/*
 * Wraps one href string as a Parcelable value for passing through Bundles.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Link(
    val href: String
) : Parcelable
