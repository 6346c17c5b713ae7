/*
 * Exposes OrderFilterState.dateStart as a mutable property reference; get and set cast the
 * receiver to OrderFilterState and the written value to String?.
 */
package com.dortevel.android.presentation.ui.orders.filter

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OrderFilterDateStartProperty : MutablePropertyReference1Impl(
    OrderFilterState::class.java, "dateStart", "getDateStart()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as OrderFilterState).dateStart
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderFilterState).dateStart = (value as String?)
    }
}
