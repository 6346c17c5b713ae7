/*
 * Pairs an optional integer value with an optional description, so either one may be null.
 */
package com.dortevel.android.domain.entities.orders

data class OrderWorkLogAction(
    val value: Int?,
    val description: String?
)
