/*
 * Exposes OrderFilterState.paidStatuses as a mutable property reference, with get and set casting
 * the receiver to OrderFilterState.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.filter.FilterPaidStatus
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderFilterPaidStatusesProperty : MutablePropertyReference1Impl(
    OrderFilterState::class.java, "paidStatuses", "getPaidStatuses()Ljava/util/List;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderFilterState).paidStatuses
    override fun set(receiver: Any?, value: Any?) {
        // The cast checks only that the value is a List; element types are not checked, so a wrong
        // element shows up only when the list is read.
        @Suppress("UNCHECKED_CAST")
        (receiver as OrderFilterState).paidStatuses = (value as List<FilterPaidStatus>)
    }
}
