/*
 * Parcelable recurrence settings for a specification: a frequency enum, an integer interval, and
 * start, end and next dates kept as strings.
 */
package com.dortevel.feature.orders.create.domain.entity.specification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSpecificationSchedulerEntity (
    val frequency: SpecificationFrequency,
    val interval: Int,
    val startAt: String,
    val until: String,
    val nextDate: String
) : Parcelable
