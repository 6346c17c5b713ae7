/*
 * Describes OrderFilterState.contacts as a mutable property reference, used to read or replace a
 * state's list of counterparts.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.Counterpart
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContactsProperty : MutablePropertyReference1Impl(
    OrderFilterState::class.java, "contacts", "getContacts()Ljava/util/List;", 0
) {

    /**
     * Fails the cast unless the receiver is an OrderFilterState.
     */
    override fun get(receiver: Any?) = (receiver as OrderFilterState).contacts

    /**
     * Only the List type is checked here; the elements are not verified to be Counterpart.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as OrderFilterState).contacts = value as List<Counterpart>
    }
}
