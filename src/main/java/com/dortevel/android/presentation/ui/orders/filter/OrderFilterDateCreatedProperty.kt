/*
 * Exposes OrderFilterState.dateCreated as a mutable property reference, so code can read and write
 * it; get and set cast the receiver to OrderFilterState.
 */
package com.dortevel.android.presentation.ui.orders.filter

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderFilterDateCreatedProperty : MutablePropertyReference1Impl(
    OrderFilterState::class.java, "dateCreated", "getDateCreated()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderFilterState).dateCreated
    /**
     * The value is cast to String?, so null is accepted here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderFilterState).dateCreated = (value as String?)
    }
}
