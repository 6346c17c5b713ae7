/*
 * Exposes OrderFilterState.dateEnd as a mutable property reference; get and set cast the receiver
 * to OrderFilterState and fail on any other type.
 */
package com.dortevel.android.presentation.ui.orders.filter

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderFilterDateEndProperty : MutablePropertyReference1Impl(
    OrderFilterState::class.java, "dateEnd", "getDateEnd()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderFilterState).dateEnd
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderFilterState).dateEnd = (value as String?)
    }
}
