/*
 * Describes OrderFilterState.members as a mutable property reference, so callers can read or
 * replace a state's list of employees.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.employee.EmployeeShort
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MembersProperty : MutablePropertyReference1Impl(
    OrderFilterState::class.java, "members", "getMembers()Ljava/util/List;", 0
) {

    /**
     * The receiver must be an OrderFilterState, or the cast fails.
     */
    override fun get(receiver: Any?) = (receiver as OrderFilterState).members

    /**
     * Swaps in the whole list; the cast checks only that the value is a List, not its elements.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderFilterState).members = value as List<EmployeeShort>
    }
}
