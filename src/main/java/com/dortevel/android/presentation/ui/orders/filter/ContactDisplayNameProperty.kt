/*
 * Describes Counterpart's displayName as a read-only property reference; get calls
 * getDisplayName() on the receiver, which must be a Counterpart or the cast fails.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.orders.Counterpart
import kotlin.jvm.internal.PropertyReference1Impl

internal object ContactDisplayNameProperty : PropertyReference1Impl(
    Counterpart::class.java, "displayName", "getDisplayName()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any = (receiver as Counterpart).getDisplayName()
}
