/*
 * Exposes OrderFilterState.dateFinish as a mutable property reference; get and set cast the
 * receiver to OrderFilterState and the written value to String?.
 */
package com.dortevel.android.presentation.ui.orders.filter

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderFilterDateFinishProperty : MutablePropertyReference1Impl(
    OrderFilterState::class.java, "dateFinish", "getDateFinish()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderFilterState).dateFinish
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderFilterState).dateFinish = (value as String?)
    }
}
