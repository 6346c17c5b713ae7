/*
 * Parcelable data holder for one order specification, with its state, kind, optional scheduler,
 * file and document lists, location, price and tax fields, and dates kept as raw strings. It also
 * has a helper that formats the price as text.
 */
package com.dortevel.feature.orders.create.domain.entity.specification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderSpecificationEntity (
    val id: String?,
    val state: OrderSpecificationState,
    val kind: OrderSpecificationKind,
    val title: String?,
    val fileList: List<String>,
    val documentList: List<String>,
    val location: String?,
    val locationExact: String?,
    val price: Double?,
    val tax: Double,
    val withTax: Boolean,
    val currency: String?,
    val measurementUnit: String?,
    val startAt: String?,
    val deadLineAt: String?,
    val createdAt: String?,
    val content: String?,
    val scheduler: OrderSpecificationSchedulerEntity?
): Parcelable {
    // Whole prices are shown without a fractional part
    fun getFormatterPrice(): String? = price?.let {
        // For 1500.0 the remainder is zero, so toInt gives 1500 and the result is "1500". For
        // 1500.5 the Double is kept, giving "1500.5". A null price returns null.
        if (it % 1 != 0.0) it else it.toInt()
    }?.toString()
}
