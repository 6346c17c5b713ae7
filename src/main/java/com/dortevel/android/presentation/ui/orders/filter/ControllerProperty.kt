/*
 * Describes OrderFilterState.controller, which holds a List of EmployeeShort, as a mutable
 * property reference for reading or replacing that list on a given state.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.employee.EmployeeShort
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ControllerProperty : MutablePropertyReference1Impl(
    OrderFilterState::class.java, "controller", "getController()Ljava/util/List;", 0
) {

    /**
     * The receiver must be an OrderFilterState; otherwise the cast fails.
     */
    override fun get(receiver: Any?) = (receiver as OrderFilterState).controller

    /**
     * Replaces the whole list; only the List type is checked, not each element.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderFilterState).controller = value as List<EmployeeShort>
    }
}
