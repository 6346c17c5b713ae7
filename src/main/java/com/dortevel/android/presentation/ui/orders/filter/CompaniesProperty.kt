/*
 * Describes OrderFilterState.companies as a mutable property reference, so callers can read or
 * replace a state's list of counterpart workspaces.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.CounterpartWorkspace
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CompaniesProperty : MutablePropertyReference1Impl(
    OrderFilterState::class.java, "companies", "getCompanies()Ljava/util/List;", 0
) {

    /**
     * The receiver must be an OrderFilterState; any other type fails the cast.
     */
    override fun get(receiver: Any?) = (receiver as OrderFilterState).companies

    /**
     * Stores the given list as is; only the List type is checked, not whether its elements are
     * CounterpartWorkspace.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderFilterState).companies = value as List<CounterpartWorkspace>
    }
}
