/*
 * Exposes OrderFilterState.onlyPastDue as a mutable property reference; get returns the value
 * boxed as Any.
 */
package com.dortevel.android.presentation.ui.orders.filter

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderFilterOnlyPastDueProperty : MutablePropertyReference1Impl(
    OrderFilterState::class.java, "onlyPastDue", "getOnlyPastDue()Z", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderFilterState).onlyPastDue
    /**
     * The cast to non-null Boolean fails on null or a non-Boolean value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderFilterState).onlyPastDue = (value as Boolean)
    }
}
